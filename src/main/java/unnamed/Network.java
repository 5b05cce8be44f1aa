package unnamed;

import java.io.IOException;

/** Farm and shop requests: use an item, sell an animal, buy, top up, ask for the history. */
public final class Network {
	private static Network instance = new Network();

	public static Network get() {
		return instance;
	}

	/** Also takes the item from the stock. */
	public final void useItem(int playerId, int target, int itemId) {
		// The stock goes down locally even when there is no connection to send on.
		Stock.take(itemId);
		Packet packet = new Packet(8);
		try {
			packet.writer().writeInt(playerId);
			packet.writer().writeInt(target);
			packet.writer().writeInt(itemId);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}

	public final void sell(int playerId, int unitId) {
		Packet packet = new Packet(9);
		try {
			packet.writer().writeInt(playerId);
			packet.writer().writeInt(unitId);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}

	public final void buy(int tier, int level, int itemId) {
		Packet packet = new Packet(11);
		try {
			// writeByte keeps only the low 8 bits of tier and level.
			packet.writer().writeByte(tier);
			packet.writer().writeByte(level);
			packet.writer().writeInt(itemId);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}

	public final void topUp() {
		// A request with no payload is framed with length 0.
		NetClient.request(new Packet(15));
	}

	public final void openHistory() {
		NetClient.request(new Packet(17));
	}
}
