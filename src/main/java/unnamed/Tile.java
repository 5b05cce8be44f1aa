/*
 * A mutable record of one farm field: its level and state bytes plus three flags, filled in
 * constructor order.
 */
package unnamed;

/** One field of the farm. */
final class Tile {
	byte level;
	byte state;
	boolean ready;
	boolean wantsPrimary;
	boolean wantsSecondary;

	Tile(byte level, byte state, boolean ready, boolean wantsPrimary, boolean wantsSecondary) {
		this.level = level;
		this.state = state;
		this.ready = ready;
		this.wantsPrimary = wantsPrimary;
		this.wantsSecondary = wantsSecondary;
	}
}
