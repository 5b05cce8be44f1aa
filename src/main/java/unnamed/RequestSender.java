package unnamed;

import java.io.IOException;

/** Sends a skill id with the scene it is used in: 0 map, 1 farm, 2 room, 3 arena. */
final class RequestSender {
	private static RequestSender instance = new RequestSender();

	static RequestSender get() {
		return instance;
	}

	final void send(BaseScreen scene, short id) {
		Packet packet = new Packet(12);
		try {
			// Any other scene, null included, is sent as 0.
			packet.writer().writeByte(scene instanceof HomeScreen ? 1 : scene instanceof RoomScreen ? 2 : scene instanceof ArenaScreen ? 3 : 0);
			packet.writer().writeShort(id);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}
}
