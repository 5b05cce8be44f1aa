/*
 * Two start-up checks. One covers the map scene's five menu labels and its key handling. The other
 * covers packet framing in both directions over a real NetClient on a pipe.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.List;

import org.junit.Test;

public class StartTest {
	@Test
	public void mapSceneListsTheLinksAndFireOpensTheSelectedOne() throws Exception {
		TestHost.connect();
		Session.currentUser = null;
		MapScene.get().enter();
		assertSame(MapScene.get(), main.GameCanvas.currentScene);
		String[] labels = { Texts.farm, "Phòng game", Texts.character, "Cửa hàng", Texts.history };
		assertEquals(5, MapScene.get().items.size());
		for (int i = 0; i < 5; i++) {
			assertEquals(labels[i], ((MenuItem) MapScene.get().items.elementAt(i)).label);
		}
		// Three presses of key 8 move from item 0 to item 3, and key 5 sends that item's command
		// 16 request.
		TestHost.press(8);
		TestHost.press(8);
		TestHost.press(8);
		TestHost.press(5);
		assertEquals(16, TestHost.requests().get(0).command);
		// An out-of-range index of 9 leaves the selection at 3.
		MapScene.get().onSelect(9, false);
		assertEquals(3, MapScene.get().selectedIndex);
	}

	@Test
	public void packetsCrossTheConnectionFramed() throws Exception {
		TestHost.start();
		PipedOutputStream server = new PipedOutputStream();
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		NetClient client = new NetClient(new PipedInputStream(server), sent);
		final Packet[] received = new Packet[1];
		// The listener stores the packet, and the loop below polls for up to about 2 s while the
		// read thread delivers it.
		client.listener = packet -> received[0] = packet;
		server.write(TestHost.frame(11, "xin chào"));
		server.flush();
		for (int i = 0; i < 100 && received[0] == null; i++) {
			Thread.sleep(20);
		}
		assertEquals(11, received[0].command);
		assertEquals("xin chào", received[0].data().readUTF());

		NetClient.current = client;
		TestHost.sent = sent;
		// joinRoom writes command 3 with the room int, a byte and the password as UTF. This is
		// read back from sent after making it the current output.
		LobbyService.getInstance().joinRoom(7, (byte) 1, "mk");
		List<Packet> requests = TestHost.requests();
		assertEquals(1, requests.size());
		assertEquals(3, requests.get(0).command);
		assertEquals(7, requests.get(0).data().readInt());
		assertEquals(1, requests.get(0).data().readByte());
		assertEquals("mk", requests.get(0).data().readUTF());
	}
}
