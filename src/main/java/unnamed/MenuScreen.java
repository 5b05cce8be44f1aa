/*
 * Shows one pop-up list at a time, and show replaces both its items and its placement mode.
 * Position and width are recomputed from the items on every call, so paint and the pointer hit
 * test always agree. update reads the key flags and pointer state once per frame: keys 2 and 8
 * move with wrap-around, 13 closes, and 5 or 12 choose. A tap inside the list chooses the row
 * under it, and a tap outside closes the menu.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A pop-up list of MenuItems at the left, centre or right. Choosing an item closes the menu, then
 * runs its action, or hands its id to the current scene's onSoftKey.
 */
public final class MenuScreen {
	private static MenuScreen instance;

	public boolean visible;

	private Vector items = new Vector();

	private int mode;

	private int selected;

	public static MenuScreen getInstance() {
		if (instance == null) {
			instance = new MenuScreen();
		}
		return instance;
	}

	public final void show(Vector items, int mode) {
		this.items = items;
		this.mode = mode;
		selected = 0;
		visible = true;
	}

	public final void close() {
		visible = false;
	}

	/**
	 * At least 60 pixels wide, otherwise the widest label plus 10.
	 */
	private int rowWidth() {
		int w = 60;
		for (int i = 0; i < items.size(); i++) {
			w = Math.max(w, main.GameCanvas.mainFont.stringWidth(((MenuItem) items.elementAt(i)).label) + 10);
		}
		return w;
	}

	private int top() {
		return main.GameCanvas.height - Layout.lineHeight * (items.size() + 1) - (mode == 1 ? main.GameCanvas.height / 4 : 0);
	}

	private int left() {
		// Mode 0 is flush left, mode 1 centred, any other mode flush right.
		return mode == 0 ? 0 : mode == 1 ? (main.GameCanvas.width - rowWidth()) / 2 : main.GameCanvas.width - rowWidth();
	}

	public final void update() {
		boolean[] keys = main.GameCanvas.keys;
		if (keys[2]) {
			// Adding size - 1 instead of subtracting 1 keeps the remainder non-negative: from row
			// 0 of 4 it wraps to 3.
			selected = (selected + items.size() - 1) % items.size();
		} else if (keys[8]) {
			selected = (selected + 1) % items.size();
		} else if (keys[13]) {
			close();
		} else if (keys[5] || keys[12]) {
			choose(selected);
		} else if (main.GameCanvas.pointerReleased) {
			if (main.GameCanvas.isPointerIn(left(), top(), rowWidth(), items.size() * Layout.lineHeight)) {
				// The row is the pointer's distance below the top divided by the line height.
				choose((main.GameCanvas.pointerY - top()) / Layout.lineHeight);
			} else {
				close();
			}
		}
	}

	private void choose(int index) {
		// Closing first matters, because an action that calls show on this same menu sets visible
		// back to true; closing afterwards would hide it.
		close();
		MenuItem item = (MenuItem) items.elementAt(index);
		if (item.action != null) {
			item.action.execute();
		} else {
			main.GameCanvas.currentScene.onSoftKey(item.id, 0);
		}
	}

	public final void paint(Graphics g) {
		if (!visible) {
			return;
		}
		int x = left(), y = top(), w = rowWidth();
		g.setColor(Theme.get().backgroundColor);
		g.fillRect(x, y, w, items.size() * Layout.lineHeight);
		g.setColor(Theme.get().borderColor);
		g.drawRect(x, y, w - 1, items.size() * Layout.lineHeight);
		for (int i = 0; i < items.size(); i++) {
			if (i == selected) {
				g.setColor(Theme.get().titleColor);
				g.fillRect(x + 1, y + i * Layout.lineHeight + 1, w - 2, Layout.lineHeight - 1);
			}
			((MenuItem) items.elementAt(i)).paint(g, x + 5, y + i * Layout.lineHeight + 1);
		}
	}
}
