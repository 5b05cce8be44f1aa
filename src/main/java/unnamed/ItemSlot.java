/*
 * Menu cell that draws a product's sprite centred in the cell. When it is the selected slot, or
 * all info is shown, it refills the side menu info lines with the product title, its first price
 * and the player's balance from stats[0].
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

final class ItemSlot extends MenuItem {
	private final Product item;

	private final int slotIndex;

	ItemSlot(String label, Action action, Product item, int slotIndex) {
		super(label, action);
		this.item = item;
		this.slotIndex = slotIndex;
	}

	public final void paint(Graphics g, int x, int y) {
		ItemData.sprites[item.iconIndex].draw(g, x + SideMenu.cellSize / 2, y + SideMenu.cellSize / 2, 3);
	}

	@Override
	public final void update() {
		if (this.slotIndex == SideMenu.selectedIndex || SideMenu.showAll) {
			SideMenu.clearInfo();
			SideMenu.addInfo(this.item.title);
			SideMenu.addInfo(Strings.priceLabel + item.prices[0] + Strings.suffix);
			SideMenu.addInfo(Strings.balanceLabel
					+ main.GameCanvas.formatNumber(GameMidlet.player.stats[0]) + Strings.suffix);
		}
	}
}
