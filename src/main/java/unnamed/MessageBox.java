package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A framed message, one line per "\n"-separated part, with one command.
 */
public final class MessageBox extends PopupDialog {
	private final String title;

	final String[] lines;

	/**
	 * The message is split on "\n" once here, so paint only draws the stored lines.
	 */
	public MessageBox(String title, String message, MenuItem command) {
		this.title = title;
		this.lines = StringUtil.split(message, "\n");
		this.commandItem = command;
	}

	public static void show(String title, String message, Action action) {
		new MessageBox(title, message, new MenuItem(Strings.buttonLabels[1], action)).show();
	}

	public final void paint(Graphics g) {
		int w = main.GameCanvas.width - 20;
		// One line per part plus 5 pixels of padding above and below, e.g. 3 lines at 20 pixels
		// give 70.
		int h = lines.length * Layout.lineHeight + 10;
		int titleHeight = title == null ? 0 : Theme.titleHeight;
		int y = (main.GameCanvas.height - h) / 2;
		// The frame starts titleHeight above y, so the title bar sits over the text and the text
		// block itself stays centred; with no title the height is 0.
		main.GameCanvas.dialogFrame.drawFrame(g, 10, y - titleHeight, h + titleHeight, w, 6, 6, Theme.get().borderColor,
				Theme.get().backgroundColor, titleHeight, 1, 2, Theme.get().titleColor, Theme.get().titleTextColor, title);
		for (int i = 0; i < lines.length; i++) {
			main.GameCanvas.mainFont.drawString(g, lines[i], main.GameCanvas.width / 2, y + 5 + i * Layout.lineHeight, 2);
		}
		// The base class draws the soft-key bar holding the command.
		super.paint(g);
	}
}
