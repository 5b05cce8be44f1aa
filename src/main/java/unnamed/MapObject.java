package unnamed;

import javax.microedition.lcdui.Graphics;

/** Something placed on the farm map, in unscaled map units. */
public abstract class MapObject {
	/**
	 * Map units, not pixels; Player multiplies x and y by MapView.scale when painting.
	 */
	public byte type;

	public int x;

	public int y;

	public void advanceFrame() {
	}

	public abstract void paint(Graphics g);
}
