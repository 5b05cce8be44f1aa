package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** An lcdui Font with its colour; align 0 left, 1 right, 2 centre, always from the top. */
public final class GameFont {
	private final Font font;

	private final int color;

	public GameFont(Font font, int color) {
		this.font = font;
		this.color = color;
	}

	public final void drawString(Graphics g, String s, int x, int y, int align) {
		g.setFont(font);
		g.setColor(color);
		// Any align other than 0 or 1 centres; the anchor is always the top.
		g.drawString(s, x, y, Graphics.TOP | (align == 0 ? Graphics.LEFT : align == 1 ? Graphics.RIGHT : Graphics.HCENTER));
	}

	public final int getHeight() {
		return font.getHeight();
	}

	public final int stringWidth(String s) {
		return font.stringWidth(s);
	}
}
