package unnamed;

/** A map event for the server: its kind, a pixel position, a flag and the target's id. */
final class MoveEvent {
	/**
	 * Immutable. x and y are pixels, unlike MapObject's map units.
	 */
	final int kind, x, y, flag, id;

	MoveEvent(int kind, int x, int y, int flag, int id) {
		this.kind = kind;
		this.x = x;
		this.y = y;
		this.flag = flag;
		this.id = id;
	}
}
