package unnamed;

import javax.microedition.lcdui.Graphics;

/** A named character on the farm; the focused one is marked. */
public final class Player extends Avatar {
	public String name = "";

	public final void paint(Graphics g) {
		super.paint(g);
		main.GameCanvas.smallFont.drawString(g, name, x * MapView.scale, y * MapView.scale, 2);
		// Checked by reference, so only this exact object gets the frame.
		if (Session.currentUser == this) {
			g.setColor(0xffff00);
			// The frame is 20 px wide, centred on x; height + 4 is added without scaling.
			g.drawRect(x * MapView.scale - 10, (y - height) * MapView.scale - 2, 20, height + 4);
		}
	}
}
