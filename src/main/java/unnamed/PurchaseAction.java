/*
 * Asks for confirmation before buying, using the prompt for the given tier. Nothing happens unless
 * expectedId is the current player's id, and a restricted category passes only when tier is not 0.
 */
package unnamed;

import main.GameMidlet;

final class PurchaseAction implements Action {
	private final ItemRef target;

	private final int expectedId;

	private final int tier;

	private final int level;

	PurchaseAction(ItemRef target, int expectedId, int tier, int level) {
		this.target = target;
		this.expectedId = expectedId;
		this.tier = tier;
		this.level = level;
	}

	public final void execute() {
		ItemDef info = ItemData.getDef(target.itemId);
		if (expectedId == GameMidlet.player.id && (!ItemData.isRestricted(info.category) || tier != 0)) {
			main.GameCanvas.showConfirm(Strings.confirmPrompts[tier], new BuyConfirmAction(tier, level, target));
		}
	}
}
