/*
 * Draws the farm from three static Vectors that code outside this class fills: tiles, units and
 * objects. onTick advances every object and unit effect, then points the camera at the local
 * player. paint fills the grass, shifts the graphics by the camera, and draws tiles, units and
 * objects in that order. onUpdate handles at most one key per tick: left soft key opens the farm
 * menu, right soft key returns to the map scene, 4 and 6 move the focus, and fire sends to the
 * focused player.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

/**
 * The farm: fields, animals, characters and name tags from the farm packet, seen through the
 * camera. 4/6 move the focus over the characters, fire talks to the focused one.
 */
public final class HomeScreen extends BaseScreen {
	private static HomeScreen instance;

	/**
	 * FilterAction sells units on behalf of this owner id.
	 */
	public static int ownerId;

	public static Vector tiles = new Vector();

	/**
	 * This Vector holds Unit objects; FilterAction removes the ones it sells.
	 */
	public static Vector units = new Vector();

	public static Vector objects = new Vector();

	private final MenuItem menuCommand = new MenuItem(Texts.menu, 0);

	private final MenuItem backCommand = new MenuItem(Texts.back, 0);

	static HomeScreen get() {
		if (instance == null) {
			instance = new HomeScreen();
		}
		return instance;
	}

	static void showOptions(Vector options) {
		MenuScreen.getInstance().show(options, 1);
	}

	public final void onUpdate() {
		boolean[] keys = main.GameCanvas.keys;
		if (keys[12]) {
			Vector menu = new Vector();
			menu.addElement(new MenuItem(Strings.menuLabels[0][2], new AutoUpgradeTask()));
			menu.addElement(new MenuItem(Strings.menuLabels[0][1], new ItemListBuilder()));
			MenuScreen.getInstance().show(menu, 0);
		} else if (keys[13]) {
			MapScene.get().enter();
		} else if (keys[4] || keys[6]) {
			moveFocus(keys[4] ? -1 : 1);
		} else if (keys[5] && Session.currentUser instanceof Player) {
			Player focus = (Player) Session.currentUser;
			new SendPacketAction(GameMidlet.player, new TargetRef(focus.id), focus.name).execute();
		}
	}

	/** Steps through the other characters, wrapping around. */
	private void moveFocus(int step) {
		// The candidate list is rebuilt on each call from objects, leaving out the local player,
		// so the order follows the objects Vector.
		Vector others = new Vector();
		for (int i = 0; i < objects.size(); i++) {
			if (objects.elementAt(i) instanceof Player && objects.elementAt(i) != GameMidlet.player) {
				others.addElement(objects.elementAt(i));
			}
		}
		if (others.size() > 0) {
			int at = others.indexOf(Session.currentUser);
			// A focus that is not among the others, such as null, jumps to the first one.
			// Otherwise the step wraps. Example: three others, index 0 and step -1 give (0 - 1 +
			// 3) % 3 = 2.
			at = at < 0 ? 0 : (at + step + others.size()) % others.size();
			Session.currentUser = (Avatar) others.elementAt(at);
		}
	}

	public final void onTick() {
		for (int i = 0; i < objects.size(); i++) {
			((MapObject) objects.elementAt(i)).advanceFrame();
		}
		for (int i = 0; i < units.size(); i++) {
			Unit unit = (Unit) units.elementAt(i);
			if (unit.effect != null) {
				unit.effect.update();
			}
		}
		// The camera follows after the objects advance, so it uses this tick's position.
		Camera.get().follow(GameMidlet.player);
	}

	public final void paint(Graphics g) {
		g.setColor(0x3f7f2f);
		g.fillRect(0, 0, main.GameCanvas.width, main.GameCanvas.height);
		g.translate(-Camera.get().x, -Camera.get().y);
		for (int i = 0; i < tiles.size(); i++) {
			Tile tile = (Tile) tiles.elementAt(i);
			g.setColor(tile.ready ? 0xd0b040 : 0x7a5230);
			// Tiles lie in rows of 4, 30 map units apart, as 26-unit squares starting at (24, 24).
			// Example: tile 5 is in column 1, row 1, at (54, 54). Its level is centred 13 units in
			// and 6 down.
			g.fillRect((24 + i % 4 * 30) * MapView.scale, (24 + i / 4 * 30) * MapView.scale, 26 * MapView.scale, 26 * MapView.scale);
			main.GameCanvas.smallFont.drawString(g, String.valueOf(tile.level), (37 + i % 4 * 30) * MapView.scale, (30 + i / 4 * 30) * MapView.scale, 2);
		}
		for (int i = 0; i < units.size(); i++) {
			Unit unit = (Unit) units.elementAt(i);
			// Hungry units are orange and the rest near white, each a 16-unit circle centred on
			// the unit.
			g.setColor(unit.hungry ? 0xe08040 : 0xf0f0f0);
			g.fillArc((unit.x - 8) * MapView.scale, (unit.y - 8) * MapView.scale, 16 * MapView.scale, 16 * MapView.scale, 0, 360);
			if (unit.effect != null) {
				unit.effect.paint(g);
			}
		}
		for (int i = 0; i < objects.size(); i++) {
			((MapObject) objects.elementAt(i)).paint(g);
		}
		SoftKeys.paint(g, menuCommand, null, backCommand);
	}
}
