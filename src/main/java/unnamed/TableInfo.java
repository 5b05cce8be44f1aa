package unnamed;

/** One table of a room as the tables packet gives it. */
final class TableInfo {
	final int number;
	final byte playerCount;
	final int minCoins;
	final String minCoinsText;
	final boolean locked;
	final boolean playing;
	final byte iconFrame;

	TableInfo(int number, byte playerCount, int minCoins, boolean locked, boolean playing, byte iconFrame) {
		this.number = number;
		this.playerCount = playerCount;
		this.minCoins = minCoins;
		// The text is formatted once here, so painting the table list reuses it.
		this.minCoinsText = main.GameCanvas.formatNumber(minCoins);
		this.locked = locked;
		this.playing = playing;
		this.iconFrame = iconFrame;
	}
}
