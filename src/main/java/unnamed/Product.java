package unnamed;

/** A shop product with its price per tier. */
final class Product {
	final int id;
	final String title;
	final byte iconIndex;
	/**
	 * Set after construction, with its length taken from the packet.
	 */
	int[] prices;

	Product(int id, String title, byte iconIndex) {
		this.id = id;
		this.title = title;
		this.iconIndex = iconIndex;
	}
}
