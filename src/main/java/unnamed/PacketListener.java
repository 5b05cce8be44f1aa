/*
 * The callback NetClient's read thread invokes once for each received packet.
 */
package unnamed;

public interface PacketListener {
	void onPacket(Packet packet);
}
