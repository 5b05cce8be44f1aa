/*
 * Keeps one lazily created, shared set of dialog colours, while the title bar height is a static
 * value that applies to all of them.
 */
package unnamed;

/** Dialog and menu colours. */
public final class Theme {
	private static Theme instance;

	public static int titleHeight = 18;

	public int borderColor = 0xc8a040;

	public int backgroundColor = 0x2a2a40;

	public int titleColor = 0x6a4a20;

	public int titleTextColor = 0xffffff;

	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	public static Theme get() {
		if (instance == null) {
			instance = new Theme();
		}
		return instance;
	}
}
