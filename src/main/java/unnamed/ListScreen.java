/*
 * onUpdate takes one key per tick in a fixed priority. Up or left calls onSelect with index - 1,
 * down or right with index + 1, and fire and the two soft keys trigger their commands if set.
 * GridView calls onSelect with true for taps, while keys pass false. The base onSelect does no
 * bounds check, so subclasses must clamp.
 */
package unnamed;

/**
 * A screen with a selection moved by keys and three soft-key commands.
 */
public abstract class ListScreen extends BaseScreen {
	public int selectedIndex;

	public MenuItem leftCommand;

	public MenuItem centerCommand;

	public MenuItem rightCommand;

	/**
	 * Only the shared scroll offset goes back to 0; selectedIndex is left as it is.
	 */
	public static void resetSelection() {
		Scroller.offset = 0;
	}

	public void onUpdate() {
		boolean[] keys = main.GameCanvas.keys;
		if (keys[4] || keys[2]) {
			onSelect(selectedIndex - 1, false);
		} else if (keys[6] || keys[8]) {
			onSelect(selectedIndex + 1, false);
		} else if (keys[5] && centerCommand != null) {
			centerCommand.trigger();
		} else if (keys[12] && leftCommand != null) {
			leftCommand.trigger();
		} else if (keys[13] && rightCommand != null) {
			rightCommand.trigger();
		}
	}

	public void onSelect(int index, boolean changed) {
		selectedIndex = index;
	}
}
