package unnamed;

/** One farm animal: its type, place, hunger and two care needs. */
final class Unit {
	final int id;
	final byte type;
	final int x;
	final int y;
	boolean hungry;
	final boolean[] needs;
	FloatEffect effect;

	Unit(int id, byte type, int x, int y, boolean hungry, boolean need0, boolean need1) {
		this.id = id;
		this.type = type;
		this.x = x;
		this.y = y;
		this.hungry = hungry;
		// needs always has two entries. effect stays null until one is attached.
		this.needs = new boolean[] { need0, need1 };
	}
}
