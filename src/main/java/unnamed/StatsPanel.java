/*
 * Side-menu panel that draws an avatar with an optional accessory, then a column of text lines.
 * The lines are: name, attack and defense bonuses when any part is positive, a scrolling text
 * line, and stat 3 when details are on. Each line that is drawn advances statY by 15*scale, so
 * skipped lines leave no gap.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

final class StatsPanel extends MenuItem {
	private final Avatar entry;

	private final Accessory icon;

	private final ScrollingText bar;

	StatsPanel(Avatar entry, Accessory icon, ScrollingText bar) {
		super(null, null);
		this.entry = entry;
		this.icon = icon;
		this.bar = bar;
	}

	public final void paint(Graphics g, int x, int y) {
		entry.draw(g, SideMenu.width / 2, 37 * Layout.scale, true);
		if (this.icon != null) {
			this.icon.draw(g, SideMenu.width / 2 + 15 * Layout.scale, 37 * Layout.scale, entry.facing);
		}
		int statY = 40 * Layout.scale;
		int lineHeight = 15 * Layout.scale;
		// entry must be a Player or this cast throws.
		main.GameCanvas.smallFont.drawString(g, Strings.nameLabel + ((Player) entry).name, 0, statY, 0);
		// For the local player the attack line comes from GameMidlet.playerBonus and always shows
		// the percent. Other players use their own fields and leave out a zero percent.
		if (entry.id == GameMidlet.player.id) {
			if (GameMidlet.playerBonus.attackBonus > 0 || GameMidlet.playerBonus.attackPercent > 0) {
				main.GameCanvas.smallFont.drawString(
						g,
						Strings.bonusLabels[0] + GameMidlet.playerBonus.attackBonus + " + " + GameMidlet.playerBonus.attackPercent
								+ "%", 0, statY += lineHeight, 0);
			}
		} else if (entry.attackBonus > 0 || entry.attackPercent > 0) {
			main.GameCanvas.smallFont.drawString(
					g,
					Strings.bonusLabels[0] + entry.attackBonus + " + "
							+ (entry.attackPercent > 0 ? entry.attackPercent + "%" : ""), 0, statY += lineHeight, 0);
		}
		if (entry.defenseBonus > 0 || entry.defensePercent > 0) {
			main.GameCanvas.smallFont.drawString(
					g,
					Strings.bonusLabels[1] + entry.defenseBonus + " + "
							+ (entry.defensePercent > 0 ? entry.defensePercent + "%" : ""), 0, statY += lineHeight, 0);
		}
		int barOffset = 0;
		// Text wider than 125*scale scrolls, and a negative offset is treated as 0, so the text
		// then starts left-aligned.
		if (this.bar.width > 125 * Layout.scale) {
			this.bar.scroll(100 * Layout.scale);
			if (this.bar.offset >= 0) {
				barOffset = this.bar.offset;
			}
		}
		main.GameCanvas.smallFont.drawString(g, this.bar.text, -barOffset, statY += lineHeight, 0);
		if (ItemPanel.showDetails) {
			main.GameCanvas.smallFont.drawString(g, Strings.statLabel + entry.stats[3] + Strings.statSuffix(), 0,
					statY += lineHeight, 0);
		}
	}
}
