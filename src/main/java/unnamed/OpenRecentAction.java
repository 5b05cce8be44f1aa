package unnamed;

/** Enters the farm and focuses the saved character with this id. */
final class OpenRecentAction implements Action {
	private final int id;

	OpenRecentAction(int id) {
		this.id = id;
	}

	public final void execute() {
		HomeScreen.get().enter();
		// If no Player has this id, the focus is left as it was; with duplicates, the last match
		// wins.
		for (int i = 0; i < HomeScreen.objects.size(); i++) {
			Object object = HomeScreen.objects.elementAt(i);
			if (object instanceof Player && ((Player) object).id == id) {
				Session.currentUser = (Player) object;
			}
		}
	}
}
