package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A labelled entry; without an action it hands its id to the current scene.
 */
public class MenuItem {
	public String label;

	public Action action;

	public int id;

	public MenuItem(String label, Action action) {
		this.label = label;
		this.action = action;
	}

	public MenuItem(String label, int id) {
		this.label = label;
		this.id = id;
	}

	/**
	 * Without an action, the id goes to the scene's onCommand with data 0. MenuScreen sends its
	 * items' ids to onSoftKey instead.
	 */
	public void trigger() {
		if (action != null) {
			action.execute();
		} else {
			main.GameCanvas.currentScene.onCommand(id, 0);
		}
	}

	public void paint(Graphics g, int x, int y) {
		main.GameCanvas.mainFont.drawString(g, label, x, y, 0);
	}

	public void update() {
	}
}
