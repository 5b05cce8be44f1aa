package unnamed;

/** The yes of a purchase: sends the buy and closes the menus. */
final class BuyConfirmAction implements Action {
	private final int tier, level;

	private final ItemRef target;

	BuyConfirmAction(int tier, int level, ItemRef target) {
		this.tier = tier;
		this.level = level;
		this.target = target;
	}

	/**
	 * The item id is read only when the action runs; both menus close after the send.
	 */
	public final void execute() {
		Network.get().buy(tier, level, target.itemId);
		main.GameCanvas.closeMenus();
	}
}
