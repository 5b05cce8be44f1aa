package unnamed;

import java.util.Vector;

/**
 * Opens the filter choices. The first passes -1 and the rest pass 50, 56, 54 and 52; rows 0 and 1
 * of sellActions give each option's two strings.
 */
final class ItemListBuilder implements Action {
	public final void execute() {
		Vector options = new Vector();
		options.addElement(new ListOption(Strings.sellActions[0][4], Strings.sellActions[1][4], new FilterAction(-1)));
		options.addElement(new ListOption(Strings.sellActions[0][0], Strings.sellActions[1][0], new FilterAction(50)));
		options.addElement(new ListOption(Strings.sellActions[0][1], Strings.sellActions[1][1], new FilterAction(56)));
		options.addElement(new ListOption(Strings.sellActions[0][2], Strings.sellActions[1][2], new FilterAction(54)));
		options.addElement(new ListOption(Strings.sellActions[0][3], Strings.sellActions[1][3], new FilterAction(52)));
		HomeScreen.showOptions(options);
	}
}
