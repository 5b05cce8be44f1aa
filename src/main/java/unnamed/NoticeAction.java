package unnamed;

/** The OK of the out-of-stock notice: opens the shop. */
final class NoticeAction implements Action {
	/**
	 * The shop appears once the product-list packet arrives.
	 */
	public final void execute() {
		ShopService.get().open();
	}
}
