/*
 * Builds the start screen's list each time it is entered: five fixed links first, then the entries
 * RecentServersAction appends, with the first row selected. The grid view is configured for that
 * row count so it can map touches to rows. Input comes in two ways. onSelect handles a tap or a
 * move, and onCommand runs the selected row. paint draws a highlight band under the selected row
 * at the same 24-pixel origin the grid view uses.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The start screen: a list of links to the farm, the game rooms, the character, the shop and the
 * history, with the saved-NPC entries on top.
 */
public final class MapScene extends ListScreen {
	private static MapScene instance;

	Vector items = new Vector();

	public static MapScene get() {
		if (instance == null) {
			instance = new MapScene();
		}
		return instance;
	}

	private MapScene() {
		centerCommand = new MenuItem(Strings.buttonLabels[0], 1);
	}

	public final void enter() {
		// A fresh Vector on every visit, so that the entries appended by RecentServersAction are
		// not added again on top of the previous visit's list.
		items = new Vector();
		items.addElement(new LinkItem(Texts.farm, 0));
		items.addElement(new LinkItem(Strings.utilityMenuLabels[1][3], 1));
		items.addElement(new LinkItem(Texts.character, 2));
		items.addElement(new LinkItem(Strings.menuLabels[1][0], 3));
		items.addElement(new LinkItem(Texts.history, 4));
		RecentServersAction.addMenuItems(items);
		selectedIndex = 0;
		resetSelection();
		// The content height is one line per row (7 rows at a 20-pixel line give 140), starting at
		// y 24 to match the bands drawn in paint.
		main.GameCanvas.gridView.configure(0, 24, main.GameCanvas.width, Layout.lineHeight, main.GameCanvas.width,
				items.size() * Layout.lineHeight, main.GameCanvas.width, main.GameCanvas.height - 44, items.size());
		super.enter();
	}

	/**
	 * Both arguments are ignored: any command runs the trigger of the row at selectedIndex.
	 */
	public final void onCommand(int command, int data) {
		((MenuItem) items.elementAt(selectedIndex)).trigger();
	}

	public final void onSelect(int index, boolean changed) {
		// A changed selection landing on the row already selected counts as activation; other
		// in-range indexes go to the base class, and out-of-range ones are dropped.
		if (changed && index == selectedIndex) {
			onCommand(1, 0);
		} else if (index >= 0 && index < items.size()) {
			super.onSelect(index, changed);
		}
	}

	public final void paint(Graphics g) {
		main.GameCanvas.paintBackground(g);
		GameUi.paintTitle(g, main.GameMidlet.player.name);
		for (int i = 0; i < items.size(); i++) {
			if (i == selectedIndex) {
				g.setColor(Theme.get().titleColor);
				// The band starts at 24 + i * lineHeight and the label at one pixel lower, so the
				// text sits inside its band.
				g.fillRect(0, 24 + i * Layout.lineHeight, main.GameCanvas.width, Layout.lineHeight);
			}
			((MenuItem) items.elementAt(i)).paint(g, 10, 25 + i * Layout.lineHeight);
		}
		SoftKeys.paint(g, leftCommand, centerCommand, rightCommand);
	}
}
