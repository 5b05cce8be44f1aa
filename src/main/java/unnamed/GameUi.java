/*
 * Screen helpers: switch to a screen of a given kind, and draw a screen title.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class GameUi {
	static String gameTitle = "";

	/**
	 * The kind is stored on GameCanvas before enter, so it is set when the new screen first runs.
	 */
	static void attach(int kind, BaseScreen screen) {
		main.GameCanvas.screenKind = kind;
		screen.enter();
	}

	static void paintTitle(Graphics g, String title) {
		main.GameCanvas.highlightFont.drawString(g, title, main.GameCanvas.width / 2, 2, 2);
	}
}
