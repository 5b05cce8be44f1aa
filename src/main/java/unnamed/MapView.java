package unnamed;

/** Screen pixels per map unit. */
final class MapView {
	/**
	 * At 1, map units and pixels are the same.
	 */
	static int scale = 1;
}
