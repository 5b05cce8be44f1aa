/*
 * One item definition: its category, an image id that starts at -1, and the loaded image, which
 * ItemData leaves null for unknown ids.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ItemDef {
	public byte category;

	public short imageId = -1;

	public Image image;
}
