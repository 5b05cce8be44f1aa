/*
 * The constructor wraps each Product in an ItemSlot whose action is a SetTargetAction back to this
 * panel. trigger forwards to the slot at SideMenu.selectedIndex. select assigns the product to
 * that slot and opens a detail menu with select, one purchase entry per price tier, and cancel.
 * paint lays the slots out in a grid of SideMenu.width / SideMenu.cellSize columns.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;

/**
 * A shop page: a grid of product slots; choosing one assigns it and opens its detail menu.
 */
final class ItemPanel extends MenuItem {
	static Image barImage = Images.load("/bar.png");

	static boolean showDetails;

	final Vector slots = new Vector();

	ItemPanel(Vector products) {
		super(null, null);
		for (int i = 0; i < products.size(); i++) {
			Product product = (Product) products.elementAt(i);
			slots.addElement(new ItemSlot(product.title, new SetTargetAction(this, product), product, i));
		}
	}

	/** A label, then a bar at x filled to percent. */
	static void drawBar(Graphics g, String label, int x, int y, int percent) {
		// The label is right-aligned, ending 3 pixels left of the bar.
		main.GameCanvas.smallFont.drawString(g, label, x - 3, y, 1);
		g.drawImage(barImage, x, y, Graphics.TOP | Graphics.LEFT);
		g.setColor(0x40c040);
		// The fill sits 1 pixel inside the bar image. Example: a 52-pixel bar at 50 percent fills
		// (52 - 2) * 50 / 100 = 25 pixels.
		g.fillRect(x + 1, y + 1, (barImage.getWidth() - 2) * percent / 100, barImage.getHeight() - 2);
	}

	final void select(Product product) {
		// The slot is the side menu's current selection, narrowed to a short.
		short slot = (short) SideMenu.selectedIndex;
		SlotManager.get().assign(slot, product.id);
		Vector options = new Vector();
		options.addElement(new MenuItem(Strings.buttonLabels[0], new SelectAction(product)));
		// Each price tier adds one purchase entry, labelled with its price and carrying the tier
		// index.
		for (int tier = 0; tier < product.prices.length; tier++) {
			options.addElement(new MenuItem(Strings.priceLabel + product.prices[tier] + Strings.suffix,
					new PurchaseAction(new ItemRef(product.id), GameMidlet.player.id, tier, 1)));
		}
		options.addElement(new MenuItem(Strings.buttonLabels[4], new CancelAction(slot)));
		SideMenu.get().detail.show(options, 1);
	}

	public final void trigger() {
		((MenuItem) slots.elementAt(SideMenu.selectedIndex)).trigger();
	}

	public final void update() {
		for (int i = 0; i < slots.size(); i++) {
			((MenuItem) slots.elementAt(i)).update();
		}
	}

	public final void paint(Graphics g, int x, int y) {
		int columns = SideMenu.width / SideMenu.cellSize;
		for (int i = 0; i < slots.size(); i++) {
			// Example: with 4 columns, slot 6 sits at (x + 2 cells, y + 1 cell).
			int px = x + i % columns * SideMenu.cellSize, py = y + i / columns * SideMenu.cellSize;
			// The selected cell is outlined in the theme's border colour and the others in its
			// title colour.
			g.setColor(i == SideMenu.selectedIndex ? Theme.get().borderColor : Theme.get().titleColor);
			g.drawRect(px, py, SideMenu.cellSize - 1, SideMenu.cellSize - 1);
			((MenuItem) slots.elementAt(i)).paint(g, px, py);
		}
	}
}
