/*
 * A single shared panel that open fills with pages, each a MenuItem that paints and updates
 * itself, while the static info lines are written by those pages and drawn at the bottom. update
 * gives every key to the detail menu while that menu is open. Otherwise it turns keys into page
 * changes, selection moves, triggers or the skill menu, then updates the page. Width, height and
 * selectedIndex are static and shared with the pages.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

/**
 * The character and shop panel: pages under a tab bar, the info lines the pages write, and a
 * detail menu. 1/3 change page, 2/4/6/8 move the selection, fire triggers the page.
 */
public final class SideMenu {
	private static SideMenu instance;

	/**
	 * cellSize is the grid cell in pixels that sets the column count for selection moves.
	 */
	static int width, height, cellSize = 32, selectedIndex;

	static boolean showAll;

	private static Vector info = new Vector();

	public boolean visible;

	private Vector pages = new Vector();

	private int page;

	final MenuScreen detail = new MenuScreen();

	private final MenuItem skillLabel = new MenuItem(Texts.skill, 0), backLabel = new MenuItem(Texts.back, 0);

	public static SideMenu get() {
		if (instance == null) {
			instance = new SideMenu();
		}
		return instance;
	}

	static void clearInfo() {
		info.removeAllElements();
	}

	static void addInfo(String line) {
		info.addElement(line);
	}

	final void open(Vector pages) {
		// An empty list is ignored, which also keeps page arithmetic from dividing by zero.
		if (pages.size() == 0) {
			return;
		}
		this.pages = pages;
		page = selectedIndex = 0;
		width = main.GameCanvas.width;
		// The panel stops above the soft-key bar.
		height = main.GameCanvas.height - SoftKeys.barHeight();
		clearInfo();
		visible = true;
	}

	public final void close() {
		visible = false;
		detail.close();
	}

	private MenuItem current() {
		return (MenuItem) pages.elementAt(page);
	}

	public final void update() {
		if (detail.visible) {
			detail.update();
			return;
		}
		boolean[] keys = main.GameCanvas.keys;
		MenuItem current = current();
		// Only an item panel has several slots; any other page holds one selectable position.
		int count = current instanceof ItemPanel ? ((ItemPanel) current).slots.size() : 1;
		int columns = width / cellSize;
		if (keys[1] || keys[3]) {
			// Key 1 adds pages - 1 to step back with wrap-around: page 0 of 3 goes to 2.
			page = (page + (keys[1] ? pages.size() - 1 : 1)) % pages.size();
			selectedIndex = 0;
		} else if (keys[2] || keys[4] || keys[6] || keys[8]) {
			// Up and down move a whole row, e.g. width 240 gives 7 columns, so up subtracts 7; the
			// result is clamped, not wrapped.
			selectedIndex += keys[2] ? -columns : keys[8] ? columns : keys[4] ? -1 : 1;
			selectedIndex = Math.max(0, Math.min(count - 1, selectedIndex));
		} else if (keys[5]) {
			if (current instanceof ItemPanel) {
				current.trigger();
			} else {
				// On a non-item page fire toggles the detail view instead.
				ItemPanel.showDetails = !ItemPanel.showDetails;
			}
		} else if (keys[12] && !(current instanceof ItemPanel)) {
			Vector skill = new Vector();
			skill.addElement(new MenuItem(Texts.skill, new ReconnectAction(GameMidlet.profile.skillId)));
			detail.show(skill, 0);
		} else if (keys[13]) {
			close();
			// Returning here skips the page update after closing.
			return;
		}
		// The page is looked up again because keys 1 and 3 may have changed it.
		current().update();
	}

	public final void paint(Graphics g) {
		if (!visible) {
			return;
		}
		g.setColor(Theme.get().backgroundColor);
		g.fillRect(0, 0, width, height);
		TabBar.paint(g, pages.size(), page, width);
		// The page paints below the tab bar and margin at origin 0, 0 in the translated space.
		g.translate(0, TabBar.height + Layout.margin);
		current().paint(g, 0, 0);
		main.GameCanvas.prepare(g);
		for (int i = 0; i < info.size(); i++) {
			// Lines stack upward from the panel's bottom edge, so the last line ends at height.
			main.GameCanvas.smallFont.drawString(g, (String) info.elementAt(i), 4, height - (info.size() - i) * main.GameCanvas.smallFont.getHeight(), 0);
		}
		SoftKeys.paint(g, current() instanceof ItemPanel ? null : skillLabel, null, backLabel);
		detail.paint(g);
	}
}
