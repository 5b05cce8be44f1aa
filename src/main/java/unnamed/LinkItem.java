package unnamed;

/** A start-screen entry that opens a destination through Navigator. */
final class LinkItem extends MenuItem {
	final int destination;

	LinkItem(String label, int destination) {
		super(label, (Action) null);
		this.destination = destination;
		// The action is made after destination is set and gets this item, so it can read the
		// destination.
		this.action = new OpenScreenAction(this);
	}
}
