/*
 * Each add builds and sends a packet of type 13 at once; nothing is held back for later.
 */
package unnamed;

import java.io.IOException;

/** Sends each queued map event to the server. */
final class EventQueue {
	private static EventQueue instance = new EventQueue();

	static EventQueue get() {
		return instance;
	}

	final void add(MoveEvent event) {
		// Field order is kind byte, x int, y int, flag byte, id int.
		Packet packet = new Packet(13);
		try {
			packet.writer().writeByte(event.kind);
			packet.writer().writeInt(event.x);
			packet.writer().writeInt(event.y);
			packet.writer().writeByte(event.flag);
			packet.writer().writeInt(event.id);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}
}
