/*
 * Paints a row of equal-width numbered tabs across the given width and fills the selected one with
 * the theme's title colour.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** The side menu's row of page tabs. */
final class TabBar {
	static int height = 20;

	static void paint(Graphics g, int count, int selected, int width) {
		// Math.max keeps a count of zero from dividing by zero. For example, a count of 3 over a
		// width of 240 gives tabs 80 px wide.
		int w = width / Math.max(count, 1);
		for (int i = 0; i < count; i++) {
			g.setColor(i == selected ? Theme.get().titleColor : Theme.get().backgroundColor);
			// Filling w - 1 pixels leaves a one-pixel gap between neighbouring tabs.
			g.fillRect(i * w, 0, w - 1, height);
			main.GameCanvas.smallFont.drawString(g, String.valueOf(i + 1), i * w + w / 2, 3, 2);
		}
	}
}
