/*
 * Side-menu row that draws a title, then two avatars left and right of centre. If the item has an
 * image, it is drawn between them, followed by a level and bonus bar when level is above 0; a
 * footer comes last. Layout runs down from 15*scale, and each element takes its y from the one
 * above. paint ignores its x and y arguments. update animates only the secondary avatar.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class SkillRow extends MenuItem {
	private final String title;

	private final Avatar primary;

	private final Avatar secondary;

	private final short itemId;

	private final byte level;

	private final byte bonusPercent;

	private final String footer;

	SkillRow(String label, String title, Avatar primary, Avatar secondary, short itemId, byte level,
			byte bonusPercent, String footer) {
		super(label, null);
		this.title = title;
		this.primary = primary;
		this.secondary = secondary;
		this.itemId = itemId;
		this.level = level;
		this.bonusPercent = bonusPercent;
		this.footer = footer;
	}

	public final void paint(Graphics g, int x, int y) {
		int y2 = 15 * Layout.scale;
		main.GameCanvas.mainFont.drawString(g, this.title, SideMenu.width / 2 - 7, y2, 2);
		y2 += this.primary.height + main.GameCanvas.mainFont.getHeight() + 15 * Layout.scale;
		this.primary.draw(g, SideMenu.width / 4 - 7, y2, true);
		this.secondary.draw(g, SideMenu.width / 4 * 3 - 7, y2, true);
		ItemDef item = ItemData.getDef(this.itemId);
		if (item.imageId != -1) {
			g.drawImage(item.image, SideMenu.width / 2 - 7, y2 - this.primary.height / 2, 3);
			if (this.level > 0) {
				main.GameCanvas.smallFont.drawString(
						g,
						"lv" + this.level + "+" + this.bonusPercent + "%",
						SideMenu.width / 2 - 7, y2, 2);
				// y2 moves down one small-font line only when the level text is drawn, so the
				// footer drops by the same amount.
				ItemPanel.drawBar(g, "", SideMenu.width / 2 - 8, y2 += main.GameCanvas.smallFont.getHeight(), this.bonusPercent);
			}
		}
		int y3 = y2 + (main.GameCanvas.smallFont.getHeight() << 1);
		main.GameCanvas.mainFont.drawString(g, this.footer, SideMenu.width / 2 - 7, y3 - 5, 2);
	}

	@Override
	public final void update() {
		this.secondary.animate();
	}
}
