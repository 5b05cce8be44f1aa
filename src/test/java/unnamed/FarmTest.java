/*
 * Exercises the farm screen after a fixed setup in which the farm packet and the stock packet go
 * straight to the listener. The tests then run the care-all task, the sell flow, talking to the
 * focused character and the name tag's visibility rules. They check both the requests sent,
 * decoded by TestHost.requests, and the popups shown.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class FarmTest {
	/**
	 * The constants are boxed Booleans so that TestHost.frame writes each one as a single boolean
	 * byte.
	 */
	private static final Boolean Y = true, N = false;

	@Before
	public void setUp() throws Exception {
		TestHost.connect();
		GameMidlet.player.id = 1001;
		// A balance of 50000 covers every price below. Stock is cleared so each test starts from
		// only these packets.
		GameMidlet.player.stats[0] = 50000;
		Stock.counts.clear();
		Stock.prices.clear();
		// Command 3 for player 1001 brings the fields, four units (501, 504, 505 and 506) and two
		// characters with their positions. The tests rely on the order of these objects.
		TestHost.receive(3, 1001, (short) 120, (short) 96, (byte) 3, (byte) 2, (byte) 0, Y, Y, N, (byte) 5, (byte) 0, N, Y, Y,
				(byte) 1, (byte) 1, N, N, Y, (byte) 4, 501, (byte) 50, (short) 40, (short) 150, Y, N, N, 504, (byte) 52,
				(short) 80, (short) 150, Y, N, N, 505, (byte) 57, (short) 120, (short) 150, Y, N, N, 506, (byte) 53,
				(short) 60, (short) 190, N, N, Y, (byte) 2, 1001, "Ba.Nong", (short) 120, (short) 96, 2000000555, "ong.tu",
				(short) 168, (short) 96, (byte) 1, "Ruộng lúa", (short) 60, (short) 60);
		// Command 4 brings five stock entries, each an item id, a count and a price. Item 100 has
		// 10 at price 5, item 124 has 0 at price 100, and item 118 has 0 at price 10.
		TestHost.receive(4, (byte) 5, (short) 100, 10, 5, (short) 123, 6, 25, (short) 117, 5, 10, (short) 118, 0, 10, (short) 124, 0, 100);
	}

	/** The item ids of the item uses sent, with their targets: "target:item". */
	private static String uses() throws Exception {
		StringBuffer uses = new StringBuffer();
		// Every request must be an item use (command 8). Its payload is the player id, then the
		// target, then the item id, read in that order.
		for (Packet use : TestHost.requests()) {
			assertEquals(8, use.command);
			assertEquals(1001, use.data().readInt());
			uses.append(use.data().readInt()).append(':').append(use.data().readInt()).append(' ');
		}
		return uses.toString();
	}

	@Test
	public void careAllUsesAnItemPerNeedAndStopsAtTheFirstItemItCannotGet() throws Exception {
		// run is called on the test thread, so every use has been sent before it returns.
		new AutoUpgradeTask().run();
		// Fields come first, then units. Items 124 and 118 have a count of 0 but prices within
		// 50000, so they are still used.
		assertEquals("0:100 0:123 2:100 2:124 501:117 504:118 ", uses());
		assertEquals(37, ((Tile) HomeScreen.tiles.elementAt(0)).state);
		assertEquals(0, ((Tile) HomeScreen.tiles.elementAt(1)).state);
		assertEquals(Strings.feedMessages[0][1], ((Unit) HomeScreen.units.elementAt(0)).effect.text);
		assertEquals(Strings.feedMessages[0][3], ((Unit) HomeScreen.units.elementAt(2)).effect.text);
		// Item 100 went from 10 to 8, one for each field it was used on.
		assertEquals(8, Stock.count(100));
		assertFalse(AutoUpgradeTask.running);
		assertEquals(Strings.dialogMessages[1].substring(0, 10), ((MessageBox) GameCanvas.popup).lines[0].substring(0, 10));
		TestHost.press(5);
		assertEquals(16, TestHost.requests().get(0).command);

		// With a balance of 50, item 124 (count 0, price 100) cannot be bought, so the run stops
		// right before it and no unit gets an item.
		GameMidlet.player.stats[0] = 50;
		new AutoUpgradeTask().run();
		assertEquals("0:100 0:123 2:100 ", uses());
	}

	@Test
	public void sellingOneKindOrAll() throws Exception {
		// Key indices 8 then 5 sell the chosen unit's kind. That sends one command 9 for unit 501
		// and leaves three units.
		new ItemListBuilder().execute();
		TestHost.press(8);
		TestHost.press(5);
		List<Packet> sold = TestHost.requests();
		assertEquals(1, sold.size());
		assertEquals(9, sold.get(0).command);
		sold.get(0).data().readInt();
		assertEquals(501, sold.get(0).data().readInt());
		assertEquals(3, HomeScreen.units.size());
		assertEquals(Strings.sellMessages[1] + 1 + Strings.sellMessages[2], join(((MessageBox) GameCanvas.popup).lines));
		// FilterAction(50) shows sellMessages[6], and its requests are discarded. The next count
		// therefore covers only FilterAction(-1), which sends three requests and empties the unit
		// list.
		new FilterAction(50).execute();
		assertEquals(Strings.sellMessages[6], ((MessageBox) GameCanvas.popup).lines[0]);
		TestHost.requests();
		new FilterAction(-1).execute();
		assertEquals(3, TestHost.requests().size());
		assertEquals(0, HomeScreen.units.size());
	}

	/**
	 * Only the first two lines of the message box are joined, with a newline between them.
	 */
	private static String join(String[] lines) {
		return lines[0] + "\n" + lines[1];
	}

	@Test
	public void talkingToTheFocusedCharacter() throws Exception {
		// Key index 6 focuses character 2000000555. Key index 5 then sends a command 13 event: a
		// byte 2, the position 120 and 96 as ints, a byte 1, and the target id. It also sets the
		// player's speech to the target's name.
		HomeScreen.get().enter();
		TestHost.press(6);
		assertEquals(2000000555, Session.currentUser.id);
		TestHost.press(5);
		Packet event = TestHost.requests().get(0);
		assertEquals(13, event.command);
		assertEquals(2, event.data().readByte());
		assertEquals(120, event.data().readInt());
		assertEquals(96, event.data().readInt());
		assertEquals(1, event.data().readByte());
		assertEquals(2000000555, event.data().readInt());
		assertEquals("ong.tu", GameMidlet.player.speech);
	}

	@Test
	public void nameTagsShowOnlyOnTheVisibleFarm() throws Exception {
		// Element 2 of objects is a NameTag built from the farm packet. drawn checks whether its
		// fill colour lands at pixel (60, 60).
		NameTag tag = (NameTag) HomeScreen.objects.elementAt(2);
		HomeScreen.get().enter();
		assertTrue(drawn(tag));
		// Each case turns the tag off in a different way, and each must hide it: option 1 set to
		// 1, the camera moved to x 100, the map scene entered, or a message dialog open.
		Settings.get().options[1] = 1;
		assertFalse(drawn(tag));
		Settings.get().options[1] = 0;
		Camera.get().x = 100;
		assertFalse(drawn(tag));
		MapScene.get().enter();
		assertFalse(drawn(tag));
		HomeScreen.get().enter();
		GameCanvas.showMessage("");
		assertFalse(drawn(tag));
		GameCanvas.closeDialog();
	}

	private static boolean drawn(NameTag tag) {
		Image image = Image.createImage(GameCanvas.width, GameCanvas.height);
		int[] pixel = new int[1];
		tag.paint(image.getGraphics());
		// The camera is reset after painting, so a moved camera affects only the call it was set
		// for.
		Camera.get().x = Camera.get().y = 0;
		image.getRGB(pixel, 0, 1, 60, 60, 1, 1);
		// The alpha byte is masked off before comparing against the tag's colour.
		return (pixel[0] & 0xffffff) == 0xf0dca0;
	}
}
