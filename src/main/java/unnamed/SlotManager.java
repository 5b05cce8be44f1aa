package unnamed;

import java.io.IOException;

/** Tells the server which product a shop slot holds; -1 clears it. */
final class SlotManager {
	private static SlotManager instance = new SlotManager();

	static SlotManager get() {
		return instance;
	}

	/**
	 * The slot is written as two bytes and the value as four.
	 */
	final void assign(short slot, int value) {
		Packet packet = new Packet(14);
		try {
			packet.writer().writeShort(slot);
			packet.writer().writeInt(value);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}
}
