/*
 * Builds the room packets; each one goes out only when a connection is current, and otherwise it
 * is dropped. The in-memory writer's IOException is ignored.
 */
package unnamed;

import java.io.IOException;

/** Room requests: enter a room, refresh its tables, join a table, leave. */
public final class RoomService {
	private static RoomService instance = new RoomService();

	public static RoomService getInstance() {
		return instance;
	}

	public final void enterRoom(byte roomId) {
		Packet packet = new Packet(4);
		try {
			packet.writer().writeByte(roomId);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}

	public final void refreshTables() {
		NetClient.request(new Packet(5));
	}

	public final void joinTable(byte roomId, int number, String password) {
		Packet packet = new Packet(6);
		try {
			packet.writer().writeByte(roomId);
			packet.writer().writeInt(number);
			// writeUTF puts a two-byte length before the encoded text.
			packet.writer().writeUTF(password);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}

	public final void leaveRoom() {
		NetClient.request(new Packet(7));
	}
}
