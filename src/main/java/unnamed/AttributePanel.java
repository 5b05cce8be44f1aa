/*
 * Draws a level line with its progress bar, then five stat bars, stacked down the side menu at
 * half its width plus 7. The space under the tab bar, minus a margin at top and bottom, is split
 * into seven rows.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class AttributePanel extends MenuItem {
	private final Attributes stats;

	AttributePanel(Attributes stats) {
		super(null, null);
		this.stats = stats;
	}

	public final void paint(Graphics g, int x, int y) {
		int width = SideMenu.width / 2 + 7;
		int lineHeight = (SideMenu.height - TabBar.height - (Layout.margin << 1)) / 7;
		// Centres the bar image in the first row; each later bar moves down by one more row
		// height.
		int barY = lineHeight / 2 - ItemPanel.barImage.getHeight() / 2;
		ItemPanel.drawBar(g, Strings.attributeLabels[0] + stats.level, width, barY,
				this.stats.progress);
		ItemPanel.drawBar(g, Strings.attributeLabels[1], width, barY += lineHeight, this.stats.health);
		ItemPanel.drawBar(g, Strings.attributeLabels[2], width, barY += lineHeight, this.stats.attack);
		ItemPanel.drawBar(g, Strings.attributeLabels[3], width, barY += lineHeight, this.stats.defense);
		ItemPanel.drawBar(g, Strings.attributeLabels[4], width, barY += lineHeight, this.stats.speed);
		ItemPanel.drawBar(g, Strings.attributeLabels[5], width, barY += lineHeight, this.stats.luck);
	}
}
