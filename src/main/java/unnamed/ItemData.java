package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

/**
 * Item definitions and icons from the items packet; an unknown id gets an empty definition
 * without image.
 */
public final class ItemData {
	public static Sprite[] sprites = new Sprite[0];

	static Hashtable defs = new Hashtable();

	static byte[] restricted = new byte[0];

	public static ItemDef getDef(int id) {
		ItemDef def = (ItemDef) defs.get(new Integer(id));
		// An unknown id gets a new ItemDef on each call, with no image and imageId -1; it is not
		// stored.
		return def != null ? def : new ItemDef();
	}

	/**
	 * An empty list restricts nothing.
	 */
	public static boolean isRestricted(int category) {
		for (int i = 0; i < restricted.length; i++) {
			if (restricted[i] == category) {
				return true;
			}
		}
		return false;
	}

	public static void drawIcon(Graphics g, int itemId, int x, int y, int anchor) {
		ItemDef def = getDef(itemId);
		if (def.image != null) {
			g.drawImage(def.image, x, y, anchor);
		}
	}
}
