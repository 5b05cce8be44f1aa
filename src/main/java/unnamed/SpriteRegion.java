package unnamed;

/** One part's source rectangle on a sprite sheet, in unscaled units. */
public final class SpriteRegion {
	public byte id;

	public short x, y, width, height;

	public SpriteRegion(int id, int x, int y, int width, int height) {
		// Narrowed on storage: id keeps its low 8 bits and each coordinate its low 16.
		this.id = (byte) id;
		this.x = (short) x;
		this.y = (short) y;
		this.width = (short) width;
		this.height = (short) height;
	}
}
