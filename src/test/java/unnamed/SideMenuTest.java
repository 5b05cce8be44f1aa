/*
 * Tests the side menu's pages painted from player data, the stats panel's bonus lines, the shop
 * slot flow, and the purchase checks. setUp feeds a command 2 packet and the command 1 player
 * packet. painted() collects every string the menu draws through TestHost.texts, so each page is
 * checked by its text.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class SideMenuTest {
	@Before
	public void setUp() throws Exception {
		TestHost.connect();
		TestHost.receive(2, (byte) 1, (byte) 3, (byte) 3, (short) 2, (short) 5, (byte) 4, (short) 2, (short) 200, (byte) 3, (short) 0);
		// Command 1 carries the player's id, name, a balance of 50000 and stats, a greeting, skill
		// id 12, and a partner block. The pages below take their text from it.
		TestHost.receive(1, 1001, "Ba.Nong", 50000, 100, 200, 300, 40, 4, true, (short) 12, 5, 10, 3, 0, 7, 60, 80, 45, 30, 55, 20,
				"Chào mừng đến nông trại", (short) 5, true, 1500, "Mèo Con", "Bạn đồng hành", "Thú cưng", (short) 5, (byte) 2,
				(byte) 40, "Thân thiết");
		ItemPanel.showDetails = false;
	}

	private static List<String> painted() {
		return TestHost.texts(g -> SideMenu.get().paint(g));
	}

	@Test
	public void characterPagesFromThePlayerPacket() throws Exception {
		// On the map scene, key 8 twice then key 5 reaches the third item, which opens the side
		// menu.
		MapScene.get().enter();
		TestHost.press(8);
		TestHost.press(8);
		TestHost.press(5);
		assertTrue(SideMenu.get().visible);
		List<String> stats = painted();
		assertTrue(stats.contains("Tên: Ba.Nong"));
		assertTrue(stats.contains("Tấn công: +5 + 10%"));
		assertTrue(stats.contains("Phòng thủ: +3 + "));
		assertTrue(stats.contains("Chào mừng đến nông trại"));
		// Key 5 and then key 3 twice step through the strength, level and partner pages. The
		// partner's level and percent are shown together as "lv2+40%".
		TestHost.press(5);
		assertTrue(painted().contains("Sức mạnh: 45 điểm"));
		TestHost.press(3);
		assertTrue(painted().contains("Cấp 7"));
		TestHost.press(3);
		List<String> partner = painted();
		assertTrue(partner.contains("Thú cưng"));
		assertTrue(partner.contains("lv2+40%"));
		assertTrue(partner.contains("Thân thiết"));
		// On the last page, key 12 then key 5 sends command 12 with byte 0 and short 12 (the skill
		// id from the player packet) and closes the menu.
		TestHost.press(12);
		TestHost.press(5);
		assertFalse(SideMenu.get().visible);
		Packet skill = TestHost.requests().get(0);
		assertEquals(12, skill.command);
		assertEquals(0, skill.data().readByte());
		assertEquals(12, skill.data().readShort());
	}

	@Test
	public void bonusLinesOfTheOwnPlayerAndOfAnother() {
		// Another player's line shows its own attackPercent with +0. GameMidlet.player's line
		// takes both parts from GameMidlet.playerBonus.
		Player other = new Player();
		other.id = 7;
		other.attackPercent = 4;
		GameMidlet.playerBonus.attackBonus = 2;
		GameMidlet.playerBonus.attackPercent = 0;
		assertTrue(TestHost.texts(g -> new StatsPanel(other, null, new ScrollingText("")).paint(g, 0, 0)).contains("Tấn công: +0 + 4%"));
		List<String> own = TestHost.texts(g -> new StatsPanel(GameMidlet.player, null, new ScrollingText("")).paint(g, 0, 0));
		assertTrue(own.contains("Tấn công: +2 + 0%"));
	}

	@Test
	public void shopSlotDetailPurchaseAndBuy() throws Exception {
		// Command 9 lists two shop items, 301 and 200. Each has a name, two bytes, a price and a
		// count.
		TestHost.receive(9, (byte) 2, 301, "Hạt giống lúa", (byte) 1, (byte) 2, 100, 5, 200, "Quà tặng", (byte) 2, (byte) 2, 80, 2);
		TestHost.press(6);
		assertTrue(painted().contains("Quà tặng"));
		// showAll is on for a single key press only. Key 4 then leaves item 200 alone in the list,
		// and key 0 brings 301 back with its price and the balance written as 50.000.
		SideMenu.showAll = true;
		TestHost.press(4);
		SideMenu.showAll = false;
		List<String> info = painted();
		assertTrue(info.contains("Quà tặng"));
		assertFalse(info.contains("Hạt giống lúa"));
		TestHost.press(0);
		assertTrue(painted().containsAll(java.util.Arrays.asList("Hạt giống lúa", "Giá: 100 xu", "Tiền: 50.000 xu")));

		// Key 5 sends command 14 with slot 0 and item 301. Key 8 and then key 5 twice buy it with
		// command 11 and close the menu.
		TestHost.press(5);
		Packet slot = TestHost.requests().get(0);
		assertEquals(14, slot.command);
		assertEquals(0, slot.data().readShort());
		assertEquals(301, slot.data().readInt());
		TestHost.press(8);
		TestHost.press(5);
		TestHost.press(5);
		Packet buy = TestHost.requests().get(0);
		assertEquals(11, buy.command);
		assertEquals(0, buy.data().readByte());
		assertEquals(1, buy.data().readByte());
		assertEquals(301, buy.data().readInt());
		assertFalse(SideMenu.get().visible);
	}

	@Test
	public void purchaseNeedsTheOwnIdAndATierForARestrictedItem() {
		// Item 200 at tier 0 and item 301 for id 1002 both show nothing. Only item 200 for the own
		// id 1001 at tier 1 shows confirmPrompts[1].
		new PurchaseAction(new ItemRef(200), 1001, 0, 1).execute();
		assertNull(GameCanvas.popup);
		new PurchaseAction(new ItemRef(301), 1002, 0, 1).execute();
		assertNull(GameCanvas.popup);
		new PurchaseAction(new ItemRef(200), 1001, 1, 1).execute();
		assertEquals(Strings.confirmPrompts[1], ((MessageBox) GameCanvas.popup).lines[0]);
	}
}
