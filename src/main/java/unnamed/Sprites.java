package unnamed;

/**
 * The shared sheets: the name tag marker, the avatar (two frames over one sheet) and the room's
 * table icons and selector.
 */
public final class Sprites {
	private static Sprites instance;

	/**
	 * Field initialisers run before the constructor body, so marker is loaded before the avatar
	 * and the room images.
	 */
	public IconSheet marker = new IconSheet(Images.load("/marker.png"), 8, 8);

	public Sprite avatar = new Sprite();

	public static Sprites get() {
		if (instance == null) {
			instance = new Sprites();
		}
		return instance;
	}

	/**
	 * Besides the avatar, this sets RoomScreen's static table sheet and selector, so get() must
	 * have run before a room paints.
	 */
	private Sprites() {
		avatar.sheet = Images.load("/avatar.png");
		// Two 16x24 regions side by side at x 0 and x 16; frame i draws only region i, unshifted.
		avatar.regions = new SpriteRegion[] { new SpriteRegion(0, 0, 0, 16, 24), new SpriteRegion(1, 16, 0, 16, 24) };
		avatar.frameMap = new byte[] { 0, 1 };
		avatar.baseSize = 24;
		avatar.frames = new SpriteFrame[2];
		for (int i = 0; i < 2; i++) {
			avatar.frames[i] = new SpriteFrame();
			avatar.frames[i].partIds = new byte[] { (byte) i };
			avatar.frames[i].offsetX = new short[] { 0 };
			avatar.frames[i].offsetY = new short[] { 0 };
		}
		RoomScreen.avatarSprite = new IconSheet(Images.load("/tables.png"), 40, 40);
		RoomScreen.selectorImage = Images.load("/selector.png");
	}
}
