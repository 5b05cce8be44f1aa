/*
 * When run, passes the stored product to its item panel's select method.
 */
package unnamed;

final class SetTargetAction implements Action {
	private ItemPanel list;

	private final Product target;

	SetTargetAction(ItemPanel list, Product target) {
		this.list = list;
		this.target = target;
	}

	public final void execute() {
		this.list.select(this.target);
	}
}
