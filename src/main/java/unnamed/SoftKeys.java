package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The bottom bar: draws the three command labels and, on touch screens, triggers the command whose
 * third of the bar is tapped.
 */
public final class SoftKeys {
	public static boolean touchEnabled;

	private byte mode;

	private MenuItem[] commands = new MenuItem[3];

	/** The bottom bar's height: one small-font line and its padding. */
	static int barHeight() {
		// For example, an 11 px font gives a 15 px bar.
		return main.GameCanvas.smallFont.getHeight() + 4;
	}

	public static void reset() {
		// Clears the commands of the canvas's bar, not those of this class's other instances.
		main.GameCanvas.commandBar.commands = new MenuItem[3];
	}

	public static void paint(Graphics g, MenuItem left, MenuItem center, MenuItem right) {
		main.GameCanvas.prepare(g);
		int h = barHeight();
		int y = main.GameCanvas.height - h;
		g.setColor(0x000000);
		g.fillRect(0, y, main.GameCanvas.width, h);
		MenuItem[] items = new MenuItem[] { left, center, right };
		for (int i = 0; i < 3; i++) {
			// Skips null commands and commands without a label.
			if (items[i] != null && items[i].label != null) {
				// Left label 2 px from the left edge, centre label at mid-width, right label 2 px
				// from the right edge.
				main.GameCanvas.smallFont.drawString(g, items[i].label, i == 0 ? 2 : i == 1 ? main.GameCanvas.width / 2
						: main.GameCanvas.width - 2, y + 2, i == 0 ? 0 : i == 1 ? 2 : 1);
			}
		}
	}

	public final void setMode(byte mode) {
		this.mode = mode;
	}

	public final void setCommands(MenuItem left, MenuItem center, MenuItem right) {
		commands = new MenuItem[] { left, center, right };
	}

	public final void update() {
		int h = barHeight();
		if (main.GameCanvas.pointerReleased && main.GameCanvas.pointerY >= main.GameCanvas.height - h) {
			// Maps the tap to a third of the bar: at width 240, x 170 gives 2, the right command.
			MenuItem command = commands[main.GameCanvas.pointerX * 3 / main.GameCanvas.width];
			if (command != null) {
				command.trigger();
			}
		}
	}
}
