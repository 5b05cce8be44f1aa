/*
 * Shop packets: command 16 asks for the product list, and command 10 sends the chosen product's
 * int id.
 */
package unnamed;

import java.io.IOException;

/** Shop requests: open the shop, select a product. */
final class ShopService {
	private static ShopService instance = new ShopService();

	static ShopService get() {
		return instance;
	}

	final void open() {
		NetClient.request(new Packet(16));
	}

	final void select(int productId) {
		Packet packet = new Packet(10);
		try {
			packet.writer().writeInt(productId);
		} catch (IOException e) {
		}
		NetClient.request(packet);
	}
}
