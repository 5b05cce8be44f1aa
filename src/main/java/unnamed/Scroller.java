package unnamed;

/** Vertical scroll position, in pixels, of the open list or grid. */
public final class Scroller {
	/**
	 * Static, so every list and grid shares this one offset.
	 */
	public static int offset;
}
