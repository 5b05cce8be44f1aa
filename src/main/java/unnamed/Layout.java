package unnamed;

/** The same scale and line height as BaseScreen, set by GameCanvas, with the margin. */
public final class Layout {
	/**
	 * Set to the same values as BaseScreen's by GameCanvas's constructor; keep the two equal.
	 */
	public static int scale = 1;

	public static int lineHeight = 16;

	public static int margin = 5;
}
