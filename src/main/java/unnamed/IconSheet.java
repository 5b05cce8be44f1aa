/*
 * The frame x is frame * frameW modulo the image width, so numbers past the last frame wrap
 * around. Example: 16-pixel frames in a 64-pixel image put frame 5 at x 16. Only the top frameH
 * rows are used.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** An image cut into equal frames laid left to right. */
public final class IconSheet {
	private final Image image;

	private final int frameW;

	private final int frameH;

	public IconSheet(Image image, int frameW, int frameH) {
		this.image = image;
		this.frameW = frameW;
		this.frameH = frameH;
	}

	public final void draw(int frame, int x, int y, int transform, int anchor, Graphics g) {
		g.drawRegion(image, frame * frameW % image.getWidth(), 0, frameW, frameH, transform, x, y, anchor);
	}
}
