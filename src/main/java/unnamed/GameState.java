package unnamed;

/** The game and table the arena packets must name. */
final class GameState {
	static byte gameType;

	static byte table;

	/**
	 * Both the game type and the table must match.
	 */
	static boolean matches(byte game, byte table) {
		return game == gameType && table == GameState.table;
	}

	/** Forgets what the arena kept of the last round. */
	static void resetRound() {
		ArenaScreen arena = ArenaScreen.getInstance();
		arena.pending = null;
		arena.levels = null;
		arena.cells = null;
		arena.resultSlots = null;
		arena.slots = null;
		// Back to no selection.
		arena.selectedSlot = -1;
		arena.lastEvent = "";
		arena.ended = false;
	}
}
