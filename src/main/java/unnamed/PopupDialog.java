package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A modal dialog over the scene with one command: fire or a tap on it closes the dialog and runs
 * the command's action; the right soft key only closes.
 */
public abstract class PopupDialog {
	public MenuItem commandItem;

	public void show() {
		main.GameCanvas.popup = this;
	}

	public void close() {
		// Clears the popup only while this dialog is still the current one, so a newer dialog
		// stays open.
		if (main.GameCanvas.popup == this) {
			main.GameCanvas.popup = null;
		}
	}

	public void update() {
		int h = SoftKeys.barHeight();
		// && binds tighter than ||, so only the tap is limited to the middle third of the bar;
		// keys 5 and 12 act anywhere.
		if (main.GameCanvas.keys[5] || main.GameCanvas.keys[12] || main.GameCanvas.pointerReleased
				&& main.GameCanvas.isPointerIn(main.GameCanvas.width / 3, main.GameCanvas.height - h, main.GameCanvas.width / 3, h)) {
			// Closed first, so an action that shows another popup keeps it on screen.
			close();
			if (commandItem.action != null) {
				commandItem.action.execute();
			}
		} else if (main.GameCanvas.keys[13]) {
			close();
		}
	}

	public void paint(Graphics g) {
		main.GameCanvas.prepare(g);
		SoftKeys.paint(g, null, commandItem, null);
	}
}
