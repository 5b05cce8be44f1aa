/*
 * Tests the recent-character entry shown as the map scene's first menu item, and the history
 * popup's scrolling. setUp deletes the saved record and nulls RecentServersAction's private
 * entries field through reflection, so each test starts with nothing saved and one known NPC as
 * the only home object. flingAfter drives GameCanvas's pointer flags directly and reads
 * HistoryScroller's private fields.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import main.GameCanvas;

public class RecentTest {
	/**
	 * This NPC has id 2000000555. The second test shows that giving the same name id 1002 keeps it
	 * from being listed.
	 */
	private final Player npc = new Player();

	@Before
	public void setUp() throws Exception {
		TestHost.connect();
		SettingsStore.deleteRecord(Strings.npcLabels[0]);
		// Nulls the static entries field so that entries cached by an earlier test are not reused.
		TestHost.field(RecentServersAction.class, "entries").set(null, null);
		npc.id = 2000000555;
		npc.name = "ong.tu";
		HomeScreen.objects.removeAllElements();
		HomeScreen.objects.addElement(npc);
		Session.currentUser = npc;
	}

	/**
	 * Enters the map scene on every call, so item 0 is read after any state change made just
	 * before.
	 */
	private static MenuItem first() {
		MapScene.get().enter();
		return (MenuItem) MapScene.get().items.elementAt(0);
	}

	@Test
	public void savedNpcIsListedOpenedAndCleared() throws Exception {
		// With a current user, item 0 is labelled npcLabels[6], and triggering it saves "id|name"
		// under npcLabels[0].
		assertEquals(Strings.npcLabels[6], first().label);
		first().trigger();
		assertEquals("2000000555|ong.tu", SettingsStore.load(Strings.npcLabels[0]));
		GameCanvas.closeDialog();
		Session.currentUser = null;
		// Without a current user, item 0 becomes npcLabels[5]. Picking the saved entry opens the
		// home screen with the saved NPC as the current user.
		MenuItem list = first();
		assertEquals(Strings.npcLabels[5], list.label);
		list.trigger();
		TestHost.press(5);
		assertSame(HomeScreen.get(), GameCanvas.currentScene);
		assertSame(npc, Session.currentUser);
		// In the list, key 8 then 5 deletes the record and shows npcLabels[4].
		list.trigger();
		TestHost.press(8);
		TestHost.press(5);
		assertNull(SettingsStore.load(Strings.npcLabels[0]));
		assertEquals(Strings.npcLabels[4], ((MessageBox) GameCanvas.popup).lines[0]);
	}

	@Test
	public void knownNameUnderANewIdIsRewrittenAndOthersAreNeverListed() throws Exception {
		// A record with the same name but id 5 is rewritten to the NPC's present id, 2000000555,
		// when the menu is built.
		SettingsStore.save(Strings.npcLabels[0], "5|ong.tu");
		assertEquals(Strings.npcLabels[5], first().label);
		assertEquals("2000000555|ong.tu", SettingsStore.load(Strings.npcLabels[0]));
		SettingsStore.deleteRecord(Strings.npcLabels[0]);
		TestHost.field(RecentServersAction.class, "entries").set(null, null);
		// With no record and an id of 1002, item 0 falls back to the farm label.
		npc.id = 1002;
		assertEquals(Texts.farm, first().label);
	}

	private static int field(HistoryScroller history, String name) throws Exception {
		return TestHost.field(HistoryScroller.class, name).getInt(history);
	}

	/** A press at the panel's centre, a drag up by 10 px, then a release a further distance up. */
	private static int flingAfter(int distance) throws Exception {
		// pressY is private, so it is set through reflection together with the public pointer
		// fields before each update.
		Field pressY = TestHost.field(GameCanvas.class, "pressY");
		GameCanvas.pointerX = GameCanvas.width / 2;
		pressY.setInt(null, GameCanvas.pointerY = GameCanvas.height / 2);
		GameCanvas.pointerPressed = true;
		GameCanvas.update();
		GameCanvas.pointerPressed = false;
		GameCanvas.pointerDragged = true;
		GameCanvas.pointerY -= 10;
		// tick is set before the drag update, between the press and the release.
		GameCanvas.tick = 2;
		GameCanvas.update();
		GameCanvas.pointerDragged = false;
		GameCanvas.pointerReleased = true;
		GameCanvas.pointerY -= distance;
		GameCanvas.update();
		GameCanvas.pointerReleased = false;
		return field((HistoryScroller) GameCanvas.popup, "flingSpeed");
	}

	@Test
	public void historyScrollsByKeysWithinItsRangeAndFlingsOnlyWhenFast() throws Exception {
		// onSelect(4) picks the history item, and key 5 requests it with command 17. A command 10
		// reply with nine entries opens a HistoryScroller whose maxScroll is positive.
		Session.currentUser = null;
		MapScene.get().enter();
		MapScene.get().onSelect(4, false);
		TestHost.press(5);
		assertEquals(17, TestHost.requests().get(0).command);
		TestHost.receive(10, (byte) 9, (short) 1, "a", (short) 1, "b", (short) 1, "c", (short) 1, "d", (short) 1, "e", (short) 1,
				"f", (short) 1, "g", (short) 1, "h", (short) 1, "i");
		HistoryScroller history = (HistoryScroller) GameCanvas.popup;
		int maxScroll = field(history, "maxScroll");
		assertTrue(maxScroll > 0);
		// Twenty presses of key 8 run past the end, so targetY stops at maxScroll. Twenty presses
		// of key 2 bring it back to 0.
		for (int i = 0; i < 20; i++) {
			TestHost.press(8);
		}
		assertEquals(maxScroll, field(history, "targetY"));
		for (int i = 0; i < 20; i++) {
			TestHost.press(2);
		}
		assertEquals(0, field(history, "targetY"));
		// A release 35 px further gives no fling. A release 45 px further must give a speed of
		// exactly 405, because 405 * 10 / 9 = 450 in integer arithmetic.
		assertEquals(0, flingAfter(35));
		assertEquals(450, flingAfter(45) * 10 / 9);
		int furthest = 0;
		// Over 40 updates the fling must carry scrollPos past maxScroll, but by less than half the
		// panel height, and then settle back at maxScroll.
		for (int i = 0; i < 40; i++) {
			GameCanvas.update();
			furthest = Math.max(furthest, field(history, "scrollPos"));
		}
		assertTrue(furthest > maxScroll && furthest < maxScroll + field(history, "panelHeight") / 2);
		assertEquals(maxScroll, field(history, "scrollPos"));
		TestHost.press(5);
		assertNull(GameCanvas.popup);
	}
}
