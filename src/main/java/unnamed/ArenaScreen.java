/*
 * Keeps the arena state that packet handlers push in through its setter methods. The screen
 * computes nothing and paint turns each field into one line of text. lastEvent holds only the
 * latest player event, each handler overwriting the one before. GameState.resetRound clears the
 * arrays and flags between rounds. The right soft key hands the connection back to MessageHandler
 * and asks to re-enter the room.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The betting table: keeps what each arena packet brings and paints it as lines of text. The
 * right soft key goes back to the room.
 */
final class ArenaScreen extends BaseScreen {
	private static ArenaScreen instance;

	private final MenuItem backCommand = new MenuItem(Texts.back, 0);

	byte banker;
	/**
	 * startRound replaces this Vector with the caller's own; its elements are PlayerSlot objects.
	 */
	Vector players = new Vector();
	int rate, timeLeft, phase;
	int[] pending;
	int[][] levels;
	byte drawTime;
	int bigResult, smallResult;
	int[][] cells, resultSlots;
	int[] slots;
	/**
	 * -1 means no slot is selected.
	 */
	int selectedSlot = -1;
	String lastEvent = "";
	boolean ended;

	static ArenaScreen getInstance() {
		if (instance == null) {
			instance = new ArenaScreen();
		}
		return instance;
	}

	final void startRound(byte banker, Vector players, int rate, int timeLeft) {
		this.banker = banker;
		this.players = players;
		this.rate = rate;
		this.timeLeft = timeLeft;
	}

	final void onPlayerAction(int timeLeft, int playerId, byte kind, byte extra) {
		this.timeLeft = timeLeft;
		// Example: player 7 with kind 2 and extra 3 gives "7: 2/3"; with kind -1, extra is left
		// out and the result is "7: -1".
		lastEvent = playerId + ": " + kind + (kind != -1 ? "/" + extra : "");
	}

	final void updateTime(int timeLeft, int phase) {
		this.timeLeft = timeLeft;
		this.phase = phase;
	}

	final void updateBets(int[] pending, int[][] levels) {
		this.pending = pending;
		this.levels = levels;
	}

	final void showResult(byte drawTime, int bigResult, int smallResult, int[][] cells, int[][] slots, int timeLeft) {
		this.drawTime = drawTime;
		this.bigResult = bigResult;
		this.smallResult = smallResult;
		this.cells = cells;
		this.resultSlots = slots;
		this.timeLeft = timeLeft;
	}

	final void selectSlot(byte slot) {
		selectedSlot = slot;
	}

	final void onBuy(boolean isBuy, byte slot, int playerId, byte multiplier) {
		// Example: player 7 buying slot 4 at x2 gives "7 +4 x2"; selling gives "7 - x2".
		lastEvent = playerId + (isBuy ? " +" + slot : " -") + " x" + multiplier;
	}

	final void updateSlots(boolean removed, int[] slots, boolean isBuy, int playerId) {
		this.slots = slots;
		lastEvent = playerId + (removed ? " ~" : " =") + (isBuy ? "+" : "-");
	}

	final void onOwnershipChanged(boolean owned, byte slot) {
		lastEvent = owned ? "* " + slot : "*";
	}

	final void setPhase(byte phase) {
		this.phase = phase;
	}

	final void onPlayerLeft(int playerId) {
		lastEvent = playerId + " <-";
	}

	final void endRound() {
		ended = true;
	}

	public final void onUpdate() {
		if (main.GameCanvas.keys[13]) {
			// The listener is set back before the request, so the reply to enterRoom reaches
			// MessageHandler.
			NetClient.current.listener = MessageHandler.instance;
			RoomService.getInstance().enterRoom(RoomScreen.getInstance().roomId);
		}
	}

	/**
	 * A null array gives an empty string, and -1 entries are skipped. Example: {3, -1, 5} gives "3
	 * 5 ".
	 */
	private static String text(int[] values) {
		StringBuffer b = new StringBuffer();
		for (int i = 0; values != null && i < values.length; i++) {
			if (values[i] != -1) {
				b.append(values[i]).append(' ');
			}
		}
		return b.toString();
	}

	/**
	 * Rows are joined with "| ". A null array gives an empty string, while a null row inside gives
	 * an empty segment.
	 */
	private static String text(int[][] rows) {
		StringBuffer b = new StringBuffer();
		for (int i = 0; rows != null && i < rows.length; i++) {
			b.append(text(rows[i])).append("| ");
		}
		return b.toString();
	}

	public final void paint(Graphics g) {
		main.GameCanvas.paintBackground(g);
		GameUi.paintTitle(g, GameUi.gameTitle + " - " + GameState.table);
		// Only slots marked active count toward the players line.
		int active = 0;
		for (int i = 0; i < players.size(); i++) {
			active += ((PlayerSlot) players.elementAt(i)).active ? 1 : 0;
		}
		String[] lines = { "Nhà cái: " + banker + "  x" + rate, "Thời gian: " + timeLeft + "  (" + phase + ")",
				"Người chơi: " + active, "Cược: " + text(pending), text(levels),
				"Kết quả: " + bigResult + " - " + smallResult + "  (" + drawTime + ")", text(resultSlots), text(cells),
				"Ô: " + selectedSlot + "  " + text(slots), lastEvent, ended ? "Hết ván" : "" };
		for (int i = 0; i < lines.length; i++) {
			// The lines stack down from y 22, one small-font height apart.
			main.GameCanvas.smallFont.drawString(g, lines[i], 4, 22 + i * main.GameCanvas.smallFont.getHeight(), 0);
		}
		SoftKeys.paint(g, null, null, backCommand);
	}
}
