package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/** The item a character wears, drawn beside it and mirrored with its facing. */
final class Accessory {
	private final short itemId;

	Accessory(short itemId) {
		this.itemId = itemId;
	}

	/**
	 * A facing other than 0 mirrors the image, centred on x, y; an item without an image draws
	 * nothing.
	 */
	final void draw(Graphics g, int x, int y, int facing) {
		ItemDef def = ItemData.getDef(itemId);
		if (def.image != null) {
			g.drawRegion(def.image, 0, 0, def.image.getWidth(), def.image.getHeight(), facing != 0 ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE,
					x, y, Graphics.HCENTER | Graphics.VCENTER);
		}
	}
}
