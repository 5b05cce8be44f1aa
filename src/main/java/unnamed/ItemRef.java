/*
 * Carries an item id for purchase actions.
 */
package unnamed;

final class ItemRef {
	final int itemId;

	ItemRef(int itemId) {
		this.itemId = itemId;
	}
}
