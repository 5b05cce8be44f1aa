/*
 * Each request builds a packet of its own type (1, 2 or 3), writes its fields and sends it through
 * NetClient.request.
 */
package unnamed;

import java.io.IOException;

/** Lobby requests: open the lobby of a game, pick a room, join it with its password. */
public final class LobbyService {
	private static LobbyService instance = new LobbyService();

	public static LobbyService getInstance() {
		return instance;
	}

	public final void openLobby(int gameId) {
		Packet packet = new Packet(1);
		try {
			packet.writer().writeInt(gameId);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}

	public final void selectIndex(int index) {
		Packet packet = new Packet(2);
		try {
			packet.writer().writeInt(index);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}

	/**
	 * Field order is roomId int, flag byte, then the password written with writeUTF.
	 */
	public final void joinRoom(int roomId, byte flag, String password) {
		Packet packet = new Packet(3);
		try {
			packet.writer().writeInt(roomId);
			packet.writer().writeByte(flag);
			packet.writer().writeUTF(password);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}
}
