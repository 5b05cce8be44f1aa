package unnamed;

/** Player options; options[1] == 1 hides the name tags. */
public final class Settings {
	private static Settings instance;

	/**
	 * Eight slots, each 0 until set.
	 */
	public int[] options = new int[8];

	public static Settings get() {
		if (instance == null) {
			instance = new Settings();
		}
		return instance;
	}
}
