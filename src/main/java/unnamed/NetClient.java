/*
 * Holds one server connection whose read thread turns each frame into a Packet for the listener.
 * Frames are one command byte, an unsigned short length, then the payload. Sends may come from any
 * thread and are serialized. I/O failure on either side shows the connection-lost message; on the
 * read side this happens only for the connection that is still current.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The connection to the game server: a read thread hands each packet to the listener, send writes
 * one framed packet.
 */
public final class NetClient implements Runnable {
	public static NetClient current;

	public PacketListener listener = MessageHandler.instance;

	private final DataInputStream in;

	private final DataOutputStream out;

	public static void connect(String url) {
		try {
			StreamConnection connection = (StreamConnection) Connector.open(url);
			// On failure current keeps its previous value and only the message is shown.
			current = new NetClient(connection.openInputStream(), connection.openOutputStream());
		} catch (IOException e) {
			main.GameCanvas.showMessage(Texts.connectionLost);
		}
	}

	public NetClient(InputStream in, OutputStream out) {
		this.in = new DataInputStream(in);
		this.out = new DataOutputStream(out);
		// Reading starts inside the constructor, before connect has stored the new client in
		// current.
		new Thread(this).start();
	}

	/** Sends on the current connection, if there is one. */
	static void request(Packet packet) {
		if (current != null) {
			current.send(packet);
		}
	}

	/**
	 * Synchronized so that frames from different threads are never interleaved on the stream.
	 */
	public final synchronized void send(Packet packet) {
		byte[] payload = packet.payload();
		try {
			out.writeByte(packet.command);
			out.writeShort(payload.length);
			out.write(payload);
			out.flush();
		} catch (IOException e) {
			main.GameCanvas.showMessage(Texts.connectionLost);
		}
	}

	public final void run() {
		try {
			while (true) {
				byte command = in.readByte();
				// Read as unsigned, so a frame carries up to 65535 payload bytes.
				byte[] data = new byte[in.readUnsignedShort()];
				in.readFully(data);
				// The listener runs on this read thread, not the UI thread.
				listener.onPacket(new Packet(command, data));
			}
		} catch (IOException e) {
			// A client that has been replaced ends without a message.
			if (current == this) {
				main.GameCanvas.showMessage(Texts.connectionLost);
			}
		}
	}
}
