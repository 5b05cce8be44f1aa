package unnamed;

/** Sells every animal of one type (-1: all of them) and tells how many went. */
final class FilterAction implements Action {
	private final int type;

	FilterAction(int type) {
		this.type = type;
	}

	public final void execute() {
		int sold = 0;
		// Walks backwards so removeElementAt cannot shift entries not yet visited.
		for (int i = HomeScreen.units.size() - 1; i >= 0; i--) {
			Unit unit = (Unit) HomeScreen.units.elementAt(i);
			if (type == -1 || unit.type == type) {
				Network.get().sell(HomeScreen.ownerId, unit.id);
				HomeScreen.units.removeElementAt(i);
				sold++;
			}
		}
		// Selling none shows a message of its own.
		main.GameCanvas.showMessage(sold > 0 ? Strings.sellMessages[1] + sold + Strings.sellMessages[2] : Strings.sellMessages[6]);
	}
}
