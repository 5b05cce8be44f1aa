/*
 * show replaces the current screen with a TextBox and remembers the screen it replaced. On OK,
 * commandAction runs the action before close, so the action can still read getText. Cancel only
 * closes. close switches back only while the box is still on display.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import main.GameMidlet;

/**
 * Asks for a line of text in a TextBox of the given TextField constraint; OK runs the action,
 * Cancel closes.
 */
public final class InputDialog implements CommandListener {
	TextBox box;

	private Action action;

	private Displayable previous;

	final Command ok = new Command(Strings.buttonLabels[1], Command.OK, 1);

	public final void show(String prompt, Action action, int mode) {
		this.action = action;
		// The box accepts at most 32 characters and starts empty.
		box = new TextBox(prompt, "", 32, mode);
		box.addCommand(ok);
		box.addCommand(new Command(Strings.buttonLabels[4], Command.CANCEL, 2));
		box.setCommandListener(this);
		previous = GameMidlet.display.getCurrent();
		GameMidlet.display.setCurrent(box);
	}

	public final String getText() {
		return box.getString();
	}

	public final void close() {
		// If another screen has already taken over, it is left in place.
		if (box != null && GameMidlet.display.getCurrent() == box) {
			GameMidlet.display.setCurrent(previous);
		}
	}

	public final void commandAction(Command c, Displayable d) {
		if (c == ok) {
			action.execute();
		}
		close();
	}
}
