/*
 * Walks the path from the lobby to a table. A room list opens the menu, choosing a room sends a
 * select request, the password prompt sends a join, and a tables packet opens RoomScreen, where a
 * table is chosen. type fills the input dialog and confirms it. tables() supplies three tables, of
 * which the second is locked. The coin check stays off unless a test turns it on.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

import org.junit.Before;
import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class RoomTest {
	@Before
	public void setUp() throws Exception {
		TestHost.connect();
		// The coin check is disabled so that joins skip the balance check. The third test turns it
		// back on.
		Session.coinCheckEnabled = false;
	}

	/** Types into the open input dialog and confirms it. */
	private static void type(String text) {
		// Sets the TextBox text and fires the dialog's ok command, the way the device would.
		TextBox box = GameCanvas.inputDialog.box;
		box.setString(text);
		GameCanvas.inputDialog.commandAction(GameCanvas.inputDialog.ok, box);
	}

	private static void tables() throws Exception {
		// Three tables: number 1 with 2 players and a minimum of 0; number 2 with a minimum of 20,
		// locked and playing; number 4 with a minimum of 500 and open.
		TestHost.receive(7, (byte) 1, (byte) 3, 1, (byte) 2, 0, false, false, (byte) 0, 2, (byte) 3, 20, true, true, (byte) 1, 4,
				(byte) 1, 500, false, false, (byte) 0);
	}

	@Test
	public void lobbyRoomPasswordTablesAndJoin() throws Exception {
		// Command 5 brings a title and two room names. Key 8 then 5 selects the second room, which
		// is sent as command 2 with index 1.
		TestHost.receive(5, "Xèng", (byte) 2, "Phòng Vip", "Phòng Thường");
		assertTrue(MenuScreen.getInstance().visible);
		TestHost.press(8);
		TestHost.press(5);
		Packet select = TestHost.requests().get(0);
		assertEquals(2, select.command);
		assertEquals(1, select.data().readInt());

		// Command 6 for room 1 with flag 1 opens the password prompt, and the typed password goes
		// out in a command 3 join.
		TestHost.receive(6, 1, (byte) 1);
		type("2468");
		Packet join = TestHost.requests().get(0);
		assertEquals(3, join.command);
		assertEquals(1, join.data().readInt());
		assertEquals(1, join.data().readByte());
		assertEquals("2468", join.data().readUTF());

		tables();
		RoomScreen room = RoomScreen.getInstance();
		assertSame(room, GameCanvas.currentScene);
		assertEquals(3, room.tables.size());
		// Paints once off-screen. Key 5 then joins the first table with command 6: byte 1, table 1
		// and an empty password.
		room.paint(Image.createImage(GameCanvas.width, GameCanvas.height).getGraphics());
		TestHost.press(5);
		Packet table = TestHost.requests().get(0);
		assertEquals(6, table.command);
		assertEquals(1, table.data().readByte());
		assertEquals(1, table.data().readInt());
		assertEquals("", table.data().readUTF());
	}

	@Test
	public void lockedTableAsksItsPasswordAndSelectionStaysInRange() throws Exception {
		tables();
		RoomScreen room = RoomScreen.getInstance();
		// Indexes 7 and -1 are outside the three tables and leave the selection at 1.
		room.onSelect(1, false);
		room.onSelect(7, false);
		room.onSelect(-1, false);
		assertEquals(1, room.selectedIndex);
		// Confirming the locked table sends nothing until its password has been typed.
		room.onSelect(1, true);
		assertTrue(TestHost.requests().isEmpty());
		type("1357");
		Packet join = TestHost.requests().get(0);
		join.data().readByte();
		assertEquals(2, join.data().readInt());
		assertEquals("1357", join.data().readUTF());
	}

	@Test
	public void coinCheckAsksToTopUpAndTheMenuJoinsByNumber() throws Exception {
		tables();
		RoomScreen room = RoomScreen.getInstance();
		room.onSelect(2, false);
		// Coins of 40 against table 4's minimum of 500 fail the check. Confirming the message then
		// sends a single command 15 request.
		GameMidlet.profile.coins[3] = 40;
		Session.coinCheckEnabled = true;
		room.onCommand(1, 0);
		assertTrue(((MessageBox) GameCanvas.popup).lines[0].startsWith("Hiện tại bạn không đủ Xèng"));
		TestHost.press(5);
		List<Packet> requests = TestHost.requests();
		assertEquals(1, requests.size());
		assertEquals(15, requests.get(0).command);

		Session.coinCheckEnabled = false;
		room.onCommand(1, 0);
		Packet open = TestHost.requests().get(0);
		open.data().readByte();
		assertEquals(4, open.data().readInt());
		GameCanvas.closeDialog();

		// Key 12 opens the menu, keys 8 and 5 pick the join-by-number entry, and typing 5 joins
		// table 5 through TableNumberAction.
		TestHost.press(12);
		TestHost.press(8);
		TestHost.press(5);
		type("5");
		Packet join = TestHost.requests().get(0);
		join.data().readByte();
		assertEquals(5, join.data().readInt());
	}
}
