/*
 * Base for every scene. enter makes the screen the one GameCanvas updates and paints, and the
 * other hooks do nothing unless a subclass overrides them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen {
	/**
	 * The GameCanvas constructor sets scale and lineHeight.
	 */
	public static int scale = 1;

	public static int lineHeight = 16;

	public boolean active;

	public void enter() {
		main.GameCanvas.currentScene = this;
	}

	public void exit() {
	}

	public void onCommand(int command, int data) {
	}

	public void onSoftKey(int key, int data) {
	}

	public void onTick() {
	}

	public void onUpdate() {
	}

	public abstract void paint(Graphics g);
}
