package unnamed;

/** The farm view's top-left corner in screen pixels; it keeps the player in the middle. */
final class Camera {
	private static Camera instance = new Camera();

	int x, y;

	static Camera get() {
		return instance;
	}

	final void follow(MapObject target) {
		// Player at map x 100, scale 2, width 240: x = 200 - 120 = 80.
		x = target.x * MapView.scale - main.GameCanvas.width / 2;
		y = target.y * MapView.scale - main.GameCanvas.height / 2;
	}
}
