/*
 * Starts the game once, even if the platform calls startApp again after a pause. The canvas is
 * built first because its constructor sets the screen size, fonts and scales that later code
 * reads. Sprites are loaded and the map scene entered so currentScene is set. Only then does the
 * connection open and the loop thread start, since update and paint read currentScene without a
 * null check.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Avatar;
import unnamed.MapScene;
import unnamed.NetClient;
import unnamed.Player;
import unnamed.PlayerProfile;
import unnamed.Sprites;

/**
 * The start: shows the canvas, connects to the server named by the Game-Server property and
 * enters the map scene.
 */
public final class GameMidlet extends MIDlet {
	/**
	 * These static objects are the local player's state, shared across screens.
	 */
	public static Player player = new Player();
	public static PlayerProfile profile = new PlayerProfile();
	public static Avatar playerBonus = new Avatar();
	public static Vector pages = new Vector();
	public static Display display;
	private boolean started;

	protected final void startApp() {
		if (started) {
			return;
		}
		started = true;
		GameCanvas canvas = new GameCanvas();
		Sprites.get();
		MapScene.get().enter();
		display = Display.getDisplay(this);
		display.setCurrent(canvas);
		String address = getAppProperty("Game-Server");
		// Without the Game-Server property, the connection goes to localhost on port 19128.
		NetClient.connect(address != null ? address : "socket://localhost:19128");
		// The loop thread starts last, after the scene and display are set up.
		new Thread(canvas).start();
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
	}
}
