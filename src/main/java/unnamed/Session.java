package unnamed;

/** What the session knows beside the player: the coin check, the focused character, the room's extra command. */
public final class Session {
	private static Session instance;

	static boolean coinCheckEnabled;

	/**
	 * Player.paint compares against it by reference to frame the focused character.
	 */
	public static Avatar currentUser;

	final MenuItem extraCommand = new MenuItem(Texts.back, 4);

	static Session getInstance() {
		if (instance == null) {
			instance = new Session();
		}
		return instance;
	}
}
