/*
 * Clears the given slot by assigning it -1, then closes the side menu's detail view.
 */
package unnamed;

final class CancelAction implements Action {
	private final short slot;

	CancelAction(short slot) {
		this.slot = slot;
	}

	public final void execute() {
		SlotManager.get().assign(this.slot, -1);
		SideMenu.get().detail.close();
	}
}
