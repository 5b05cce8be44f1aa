/*
 * Paints in layers: the border colour fills the whole rounded box, then the background fills a box
 * inset by borderWidth on each side, then the title band goes on top.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** Draws a rounded, bordered box with an optional title band. */
public final class DialogFrame {
	/**
	 * height comes before width in the arguments.
	 */
	public final void drawFrame(Graphics g, int x, int y, int height, int width, int arcW, int arcH, int borderColor,
			int backgroundColor, int titleHeight, int borderWidth, int titlePad, int titleColor, int titleTextColor, String title) {
		g.setColor(borderColor);
		g.fillRoundRect(x, y, width, height, arcW, arcH);
		g.setColor(backgroundColor);
		g.fillRoundRect(x + borderWidth, y + borderWidth, width - 2 * borderWidth, height - 2 * borderWidth, arcW, arcH);
		// The band and title appear only with a non-null title and a positive titleHeight. The
		// text is centred, titlePad pixels below the inner top edge.
		if (title != null && titleHeight > 0) {
			g.setColor(titleColor);
			g.fillRect(x + borderWidth, y + borderWidth, width - 2 * borderWidth, titleHeight);
			g.setColor(titleTextColor);
			g.drawString(title, x + width / 2, y + borderWidth + titlePad, Graphics.HCENTER | Graphics.TOP);
		}
	}
}
