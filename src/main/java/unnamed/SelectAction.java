/*
 * Selects the product's id in the shop service, then closes all open menus.
 */
package unnamed;

final class SelectAction implements Action {
	private final Product item;

	SelectAction(Product item) {
		this.item = item;
	}

	public final void execute() {
		ShopService.get().select(this.item.id);
		main.GameCanvas.closeMenus();
	}
}
