package unnamed;

import javax.microedition.lcdui.Graphics;

/** A label that rises for some ticks over a map position, then is gone. */
final class FloatEffect {
	int ticks;
	final String text;
	final byte colour;
	int x, y;

	FloatEffect(int ticks, String text, byte colour) {
		this.ticks = ticks;
		this.text = text;
		this.colour = colour;
	}

	final void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Rises one map unit per tick until the ticks run out; at 0 it is neither moved nor painted.
	 */
	final void update() {
		if (ticks > 0) {
			ticks--;
			y--;
		}
	}

	/**
	 * Colour 0 uses the highlight font, any other the small font, centred on x.
	 */
	final void paint(Graphics g) {
		if (ticks > 0) {
			(colour == 0 ? main.GameCanvas.highlightFont : main.GameCanvas.smallFont).drawString(g, text, x * MapView.scale, y * MapView.scale, 2);
		}
	}
}
