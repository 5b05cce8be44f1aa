/*
 * Runs the game loop on its own thread. Key and pointer callbacks arrive on the UI thread and
 * write pending fields under a lock on pendingKeys. Each loop pass copies those fields into the
 * public keys and pointer fields, runs update, requests a repaint and sleeps 50 ms. Update gives
 * input only to the topmost open layer, while the scene's onTick and the command bar still run on
 * every pass. Paint draws the scene first and each later layer above it. The constructor must run
 * before other code reads the screen size, fonts or line height.
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.*;

/**
 * The frame: one canvas that runs the loop, latches keys and pointer for each tick and paints the
 * current scene with the menus and dialogs over it.
 */
public final class GameCanvas extends Canvas implements Runnable {
	/**
	 * tick counts update passes. The constructor sets width, screenWidth and drawHeight from the
	 * canvas size.
	 */
	public static int width, height, screenWidth, screenHeight, drawHeight, layoutMode, screenKind, tick;
	/**
	 * Each entry is true for one tick only. Indices 0 to 9 are the digit keys; 2, 4, 6, 8 and 5
	 * also take up, left, right, down and fire; 12 and 13 take key codes -6 and -7.
	 */
	public static boolean[] keys = new boolean[14];
	/**
	 * The three pointer flags hold for the tick after their event. touchActive is set by a press
	 * and cleared by any key press.
	 */
	public static boolean pointerPressed, pointerDragged, pointerReleased, touchActive;
	public static int pointerX, pointerY;
	public static BaseScreen currentScene;
	public static PopupDialog popup;
	public static GameFont mainFont, defaultFont, highlightFont, smallFont, tagFont;
	public static SoftKeys commandBar = new SoftKeys();
	public static DialogFrame dialogFrame = new DialogFrame();
	public static GridView gridView = new GridView();
	public static InputDialog inputDialog = new InputDialog();
	/**
	 * Besides buffering keys, this array is the lock for every pending field below.
	 */
	private static final boolean[] pendingKeys = new boolean[14];
	private static boolean pendingPress, pendingDrag, pendingRelease;
	/**
	 * pressY keeps the y of the latest press across ticks, so getDragOffset measures from it.
	 * pendingX and pendingY are never cleared, so the last position persists.
	 */
	private static int pressY, pendingX, pendingY;
	private static String status;
	/**
	 * At 50 ms per tick, the 40 ticks set by showStatus keep the text up for about two seconds.
	 */
	private static int statusTicks;

	public GameCanvas() {
		setFullScreenMode(true);
		width = screenWidth = getWidth();
		height = screenHeight = drawHeight = getHeight();
		// Layout mode 0 is for screens narrower than 240 pixels and mode 1 for the rest.
		layoutMode = width < 240 ? 0 : 1;
		mainFont = new GameFont(Font.getFont(0, 0, Font.SIZE_MEDIUM), 0xffffff);
		defaultFont = new GameFont(Font.getFont(0, 0, Font.SIZE_SMALL), 0xffffff);
		highlightFont = new GameFont(Font.getFont(0, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xffff00);
		smallFont = new GameFont(Font.getFont(0, 0, Font.SIZE_SMALL), 0xffffff);
		tagFont = new GameFont(Font.getFont(0, Font.STYLE_BOLD, Font.SIZE_SMALL), 0x202020);
		BaseScreen.scale = Layout.scale = 1;
		// Example: a medium font 14 pixels high gives a line height of 16.
		BaseScreen.lineHeight = Layout.lineHeight = mainFont.getHeight() + 2;
		Layout.margin = 5;
		SoftKeys.touchEnabled = hasPointerEvents();
	}

	public static void showMessage(String s) {
		MessageBox.show(null, s, null);
	}

	public static void showConfirm(String s, Action action) {
		new MessageBox(null, s, new MenuItem(Strings.buttonLabels[2], action)).show();
	}

	public static void showLoading() {
		showProgress(Texts.pleaseWait);
	}

	public static void showProgress(String s) {
		new MessageBox(null, s, new MenuItem(Strings.buttonLabels[4], null)).show();
	}

	public static void showStatus(String s) {
		status = s;
		statusTicks = 40;
	}

	public static void closeDialog() {
		popup = null;
		inputDialog.close();
	}

	public static void closeMenus() {
		MenuScreen.getInstance().close();
		SideMenu.get().close();
	}

	/**
	 * Dots group the digits in threes from the right: a dot goes before index i when the digits
	 * left from i are a multiple of three. Example: 1234567 gives "1.234.567", and -1500 gives
	 * "-1.500".
	 */
	public static String formatNumber(int n) {
		String s = String.valueOf(MathUtil.abs(n));
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			if (i > 0 && (s.length() - i) % 3 == 0) {
				b.append('.');
			}
			b.append(s.charAt(i));
		}
		return n < 0 ? "-" + b : b.toString();
	}

	/**
	 * The value is positive when the pointer has moved up from the press point. Example: press at
	 * y 200, now at 150, gives 50.
	 */
	public static int getDragOffset() {
		return pressY - pointerY;
	}

	/**
	 * The rectangle is half-open, so x + w and y + h lie outside it.
	 */
	public static boolean isPointerIn(int x, int y, int w, int h) {
		return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
	}

	/**
	 * This undoes any translation a layer left behind, such as the camera offset in HomeScreen,
	 * and restores the full-screen clip before the next layer paints.
	 */
	public static void prepare(Graphics g) {
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, width, height);
	}

	public static void paintBackground(Graphics g) {
		g.setColor(0x1c3a5e);
		g.fillRect(0, 0, width, height);
	}

	/** One tick: the topmost open layer takes the input, then the scene ticks. */
	public static void update() {
		tick++;
		if (popup != null) {
			popup.update();
		} else if (MenuScreen.getInstance().visible) {
			MenuScreen.getInstance().update();
		} else if (SideMenu.get().visible) {
			SideMenu.get().update();
		} else {
			if (gridView.visible) {
				gridView.update();
			}
			currentScene.onUpdate();
		}
		// onTick runs even while a popup or menu takes the input, so scene animation keeps going
		// under them.
		currentScene.onTick();
		commandBar.update();
		if (statusTicks > 0) {
			statusTicks--;
		}
	}

	public final void run() {
		while (true) {
			// Copying and clearing under the lock means a key that arrives mid-tick shows up in
			// the next tick instead of being overwritten.
			synchronized (pendingKeys) {
				for (int i = 0; i < keys.length; i++) {
					keys[i] = pendingKeys[i];
					pendingKeys[i] = false;
				}
				pointerPressed = pendingPress;
				pointerDragged = pendingDrag;
				pointerReleased = pendingRelease;
				pointerX = pendingX;
				pointerY = pendingY;
				pendingPress = pendingDrag = pendingRelease = false;
			}
			try {
				update();
			} catch (RuntimeException e) {
				// A runtime error in one tick is printed, and the loop goes on with the next tick.
				e.printStackTrace();
			}
			repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// Interrupting the thread is the only way the loop ends.
				return;
			}
		}
	}

	/**
	 * Paint order is the stacking order: scene, side menu, menu, popup, then the status text on
	 * top.
	 */
	protected final void paint(Graphics g) {
		currentScene.paint(g);
		prepare(g);
		SideMenu.get().paint(g);
		prepare(g);
		MenuScreen.getInstance().paint(g);
		if (popup != null) {
			prepare(g);
			popup.paint(g);
		}
		prepare(g);
		if (statusTicks > 0) {
			// The status text is centred horizontally, with its top at the middle of the screen.
			smallFont.drawString(g, status, width / 2, height / 2, 2);
		}
	}

	/**
	 * Digits map to their own index, the codes -6 and -7 map to 12 and 13, and anything else goes
	 * through its game action. Because digit 2 and UP share index 2, code that reads keys sees
	 * them as the same key. Keys with no mapping are dropped.
	 */
	protected final void keyPressed(int keyCode) {
		int key = -1;
		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
			key = keyCode - KEY_NUM0;
		} else if (keyCode == -6) {
			key = 12;
		} else if (keyCode == -7) {
			key = 13;
		} else {
			int action = getGameAction(keyCode);
			key = action == UP ? 2 : action == LEFT ? 4 : action == RIGHT ? 6 : action == DOWN ? 8 : action == FIRE ? 5 : -1;
		}
		if (key >= 0) {
			synchronized (pendingKeys) {
				pendingKeys[key] = true;
			}
		}
		// This clears touchActive even for a key that mapped to nothing.
		touchActive = false;
	}

	protected final void pointerPressed(int x, int y) {
		synchronized (pendingKeys) {
			// Only a press updates pressY, so drags and releases are measured against it.
			pendingPress = touchActive = true;
			pendingX = x;
			pendingY = pressY = y;
		}
	}

	protected final void pointerDragged(int x, int y) {
		synchronized (pendingKeys) {
			pendingDrag = true;
			pendingX = x;
			pendingY = y;
		}
	}

	protected final void pointerReleased(int x, int y) {
		synchronized (pendingKeys) {
			pendingRelease = true;
			pendingX = x;
			pendingY = y;
		}
	}
}
