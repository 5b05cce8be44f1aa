package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One packet: a command byte and its payload, framed on the wire as command, unsigned short
 * length, payload.
 */
public final class Packet {
	public final byte command;

	private ByteArrayOutputStream bytes;

	private DataOutputStream writer;

	private DataInputStream reader;

	public Packet(int command) {
		// Only the low 8 bits of the command are kept.
		this.command = (byte) command;
		bytes = new ByteArrayOutputStream();
		writer = new DataOutputStream(bytes);
	}

	/**
	 * An incoming packet has no writer, so writer() returns null and payload() cannot be used.
	 */
	public Packet(int command, byte[] data) {
		this.command = (byte) command;
		reader = new DataInputStream(new ByteArrayInputStream(data));
	}

	public final DataOutputStream writer() {
		return writer;
	}

	/** The same stream on every call, so each read advances. */
	public final DataInputStream data() {
		// Reads continue from wherever the last read stopped.
		return reader;
	}

	final byte[] payload() {
		return bytes.toByteArray();
	}
}
