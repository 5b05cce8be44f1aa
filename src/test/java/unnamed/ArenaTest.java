/*
 * Checks the arena screen against hand-built server packets. The first test writes frames through
 * a real NetClient over a pipe and waits for its read thread to fill the screen. The second hands
 * packets straight to the listener with TestHost.receive. Together they cover the switch to the
 * arena scene, the parsed round state, ignoring packets for another table, and trailing fields
 * that appear only when a boolean asks for them.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.junit.Test;

import main.GameCanvas;

public class ArenaTest {
	/**
	 * The constants are boxed Bytes so that TestHost.frame writes each one as a single byte. In
	 * the packets below, END (-1) closes each variable-length row, as the asserted arrays show.
	 */
	private static final Byte GAME = 4, TABLE = 2, END = -1;

	@Test
	public void joinedTableShowsTheRoundFromTheServer() throws Exception {
		// Uses start rather than connect because this test builds its own pipe, so the NetClient's
		// reader really receives the frames.
		TestHost.start();
		PipedOutputStream server = new PipedOutputStream();
		TestHost.sent = new ByteArrayOutputStream();
		NetClient.current = new NetClient(new PipedInputStream(server), TestHost.sent);
		// All four frames are written before the flush, and the read thread handles them in this
		// order.
		server.write(TestHost.frame(8, TABLE));
		server.write(TestHost.frame(20, GAME, TABLE, (byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 1, (byte) 0, (byte) 0, (byte) 0,
				(byte) 0, (byte) 0, 100, 30));
		server.write(TestHost.frame(51, GAME, TABLE, 100, 200, 0, 50, 10, 0, 0, 5, (byte) 5, (byte) 7, END, (byte) 2));
		server.write(TestHost.frame(62, GAME, TABLE, (byte) 5, 12, 3, 10, (byte) 1, (byte) 2, END, (byte) 3, END, END, (byte) 4,
				(byte) 5, (byte) 6, (byte) 9, (byte) 8, END, (byte) 7));
		server.flush();
		ArenaScreen arena = ArenaScreen.getInstance();
		// Polls up to 100 times at 20 ms, about 2 s, until the last packet's cells are set,
		// because the reader runs on its own thread.
		for (int i = 0; i < 100 && arena.cells == null; i++) {
			Thread.sleep(20);
		}
		assertSame(arena, GameCanvas.currentScene);
		assertEquals(1, arena.banker);
		assertEquals(9, arena.players.size());
		assertEquals(100, arena.rate);
		assertArrayEquals(new int[] { 10, 0, 0, 5 }, arena.pending);
		// Level rows are filled from the bytes: 5 and 7 followed by END fill row 0 and pad the
		// rest with -1. The next byte, 2, starts row 1, and a bare END leaves row 2 empty.
		assertArrayEquals(new int[] { 5, 7, -1, -1, -1, -1, -1, -1, -1, -1, -1 }, arena.levels[0]);
		assertEquals(2, arena.levels[1][0]);
		assertEquals(-1, arena.levels[2][0]);
		assertEquals(12, arena.bigResult);
		assertEquals(3, arena.smallResult);
		assertEquals(10, arena.timeLeft);
		// Result slots are traced the same way: 1,2,END gives {1,2,-1}; 3,END gives {3,-1,-1}; a
		// lone END gives all -1. The bytes 4,5,6 fill a row with no END needed. After that,
		// 9,8,END and then 7 fill the two cell rows.
		assertArrayEquals(new int[] { 1, 2, -1 }, arena.resultSlots[0]);
		assertArrayEquals(new int[] { 3, -1, -1 }, arena.resultSlots[1]);
		assertArrayEquals(new int[] { -1, -1, -1 }, arena.resultSlots[2]);
		assertArrayEquals(new int[] { 4, 5, 6 }, arena.resultSlots[3]);
		assertArrayEquals(new int[] { 9, 8, -1, -1 }, arena.cells[0]);
		assertArrayEquals(new int[] { 7, -1, -1, -1 }, arena.cells[1]);

		// Pressing key index 13 must hand the listener back to MessageHandler.instance and send a
		// request with command 4.
		TestHost.press(13);
		assertSame(MessageHandler.instance, NetClient.current.listener);
		Packet back = TestHost.requests().get(0);
		assertEquals(4, back.command);
	}

	@Test
	public void optionalBytesAndForeignPackets() throws Exception {
		// connect gives a pipe on which nothing arrives, so each packet below goes straight to the
		// listener and is handled before the next line runs.
		TestHost.connect();
		GameState.table = TABLE;
		GameMessageHandler.initScreen();
		ArenaScreen arena = ArenaScreen.getInstance();
		TestHost.receive(49, GAME, TABLE, 25, 1);
		// A packet for table 3 must be ignored, so timeLeft stays at 25 from the packet for TABLE.
		TestHost.receive(49, GAME, (byte) 3, 5, 2);
		assertEquals(25, arena.timeLeft);

		// In command 64, the boolean decides whether one extra byte follows. With false the event
		// reads "7 - x3"; with true the extra 2 is read and it becomes "7 +2 x3".
		TestHost.receive(64, GAME, TABLE, 7, false, (byte) 3);
		assertEquals("7 - x3", arena.lastEvent);
		TestHost.receive(64, GAME, TABLE, 7, true, (byte) 2, (byte) 3);
		assertEquals("7 +2 x3", arena.lastEvent);

		// In command 67, the boolean again gates a single trailing byte.
		TestHost.receive(67, GAME, TABLE, false);
		assertEquals("*", arena.lastEvent);
		TestHost.receive(67, GAME, TABLE, true, (byte) 6);
		assertEquals("* 6", arena.lastEvent);

		// Command 65 with a first flag of false leaves slots all zero. With true and false, four
		// ints and two bytes set slots[0] to 8 and slots[2] to -1.
		TestHost.receive(65, GAME, TABLE, 7, false, true);
		assertArrayEquals(new int[12], arena.slots);
		TestHost.receive(65, GAME, TABLE, 7, true, false, 1, 2, 3, 4, (byte) 8, (byte) 9);
		assertEquals(8, arena.slots[0]);
		assertEquals(-1, arena.slots[2]);
		// This packet has both flags true, four int zeros and thirteen bytes of 1. It must leave
		// slots[0] at 8.
		Object[] thirteen = new Object[22];
		thirteen[0] = GAME;
		thirteen[1] = TABLE;
		thirteen[2] = 7;
		thirteen[3] = true;
		thirteen[4] = true;
		for (int i = 5; i < 22; i++) {
			thirteen[i] = i < 9 ? (Object) 0 : (Object) (byte) 1;
		}
		TestHost.receive(65, thirteen);
		assertEquals(8, arena.slots[0]);
	}
}
