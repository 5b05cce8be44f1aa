package unnamed;

/** A saved NPC: its id, rewritten when the same name comes back under another, and its name. */
final class RecentEntry {
	/**
	 * Mutable so the entry can be updated in place rather than replaced.
	 */
	int id;

	final String name;

	RecentEntry(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
