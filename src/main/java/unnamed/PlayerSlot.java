package unnamed;

/** One of the nine seats of an arena round. */
final class PlayerSlot {
	final boolean active;

	PlayerSlot(byte active) {
		// Any non-zero byte counts as active.
		this.active = active != 0;
	}
}
