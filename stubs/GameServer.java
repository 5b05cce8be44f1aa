// A plain stand-in for the game's server (not the real server): it replays the packets scripted in session.txt.
// Run: java stubs/GameServer.java stubs/session.txt   (listens on localhost:19128; type "> CMD fields..." to push a packet)
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.*;

/**
 * Parses each script line into a packet made of one command byte, a big-endian unsigned short
 * payload length and the payload. Lines with nothing before '>' are sent to each client as it
 * connects, and lines headed by a number are replies sent whenever a request with that command
 * byte arrives. Each accepted socket gets its own thread, which logs requests decoded by the
 * per-command field layouts, while a console thread broadcasts typed packets. Send is synchronized
 * on the class so these threads never interleave bytes on one stream, and a bad script line stops
 * startup with its line number.
 */
public class GameServer {
	static final String[] NAMES = {null, "openLobby", "selectIndex", "joinRoom", "enterRoom", "refreshTables", "joinTable", "leaveRoom",
		"useItem", "sell", "selectProduct", "buy", "skill", "event", "slot", "topUp", "openShop", "openHistory"};
	static final String[] LAYOUTS = {null, "i", "i", "ibu", "b", "", "biu", "", "iii", "ii", "i", "bbi", "bs", "biibi", "si", "", "", ""};
	static final List<byte[]> onConnect = new ArrayList<>();
	static final Map<Integer, List<byte[]>> answers = new HashMap<>();
	static final List<DataOutputStream> clients = new CopyOnWriteArrayList<>();
	static final PrintStream OUT = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);

	public static void main(String[] args) throws Exception {
		List<String> lines = Files.readAllLines(Path.of(args.length > 0 ? args[0] : "stubs/session.txt"), StandardCharsets.UTF_8);
		for (int n = 0; n < lines.size(); n++) {
			String line = lines.get(n).strip();
			int gt = line.indexOf('>');
			if (line.isEmpty() || line.startsWith("#")) continue;
			try {
				if (gt < 0) throw new IllegalArgumentException("missing '>'");
				String head = line.substring(0, gt).strip();
				byte[] packet = packet(line.substring(gt + 1));
				if (head.isEmpty()) onConnect.add(packet);
				else answers.computeIfAbsent(Integer.parseInt(head), k -> new ArrayList<>()).add(packet);
			} catch (RuntimeException | IOException e) {
				throw new IllegalArgumentException("script line " + (n + 1) + ": " + e.getMessage(), e);
			}
		}
		ServerSocket server = new ServerSocket(19128, 50, InetAddress.getLoopbackAddress());
		OUT.println("listening on " + server.getLocalSocketAddress() + ", " + onConnect.size() + " connect packets, answers to " + new TreeSet<>(answers.keySet()));
		new Thread(GameServer::console).start();
		while (true) {
			Socket sock = server.accept();
			new Thread(() -> serve(sock)).start();
		}
	}

	// Lines typed on stdin as "> CMD fields..." are sent to every connected client.
	static void console() {
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while (in.hasNextLine()) {
			String line = in.nextLine().strip();
			if (line.isEmpty()) continue;
			try {
				byte[] packet = packet(line.startsWith(">") ? line.substring(1) : "?");
				for (DataOutputStream out : clients) send(out, packet);
				OUT.println("sent to " + clients.size() + " client(s)");
			} catch (RuntimeException | IOException e) {
				OUT.println("error (type: > CMD fields...): " + e.getMessage());
			}
		}
	}

	static void serve(Socket sock) {
		String who = String.valueOf(sock.getRemoteSocketAddress());
		DataOutputStream out = null;
		try (sock) {
			DataInputStream in = new DataInputStream(new BufferedInputStream(sock.getInputStream()));
			clients.add(out = new DataOutputStream(new BufferedOutputStream(sock.getOutputStream())));
			OUT.println("connected " + who);
			for (byte[] p : onConnect) send(out, p);
			while (true) {
				int cmd = in.readUnsignedByte();
				byte[] payload = new byte[in.readUnsignedShort()];
				in.readFully(payload);
				OUT.println("request " + describe(cmd, payload));
				for (byte[] p : answers.getOrDefault(cmd, List.of())) send(out, p);
			}
		} catch (IOException e) {
			if (!(e instanceof EOFException)) OUT.println("error with " + who + ": " + e.getMessage());
		}
		clients.remove(out);
		OUT.println("disconnected " + who);
	}

	static synchronized void send(DataOutputStream out, byte[] packet) throws IOException {
		out.write(packet);
		out.flush();
	}

	static String describe(int cmd, byte[] p) {
		if (cmd >= LAYOUTS.length || LAYOUTS[cmd] == null) return cmd + " (unknown): " + HexFormat.of().formatHex(p);
		ByteArrayInputStream rest = new ByteArrayInputStream(p);
		DataInputStream in = new DataInputStream(rest);
		StringBuilder sb = new StringBuilder(cmd + " " + NAMES[cmd] + ":");
		try {
			for (char c : LAYOUTS[cmd].toCharArray()) {
				sb.append(' ').append(c).append(':');
				switch (c) {
					case 'b' -> sb.append(in.readByte());
					case 's' -> sb.append(in.readShort());
					case 'i' -> sb.append(in.readInt());
					default -> sb.append('"').append(in.readUTF().replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
				}
			}
		} catch (IOException e) {
			return cmd + " " + NAMES[cmd] + " (does not match \"" + LAYOUTS[cmd] + "\"): " + HexFormat.of().formatHex(p);
		}
		int extra = rest.available();
		return extra == 0 ? sb.toString() : sb + " (extra bytes: " + HexFormat.of().formatHex(p, p.length - extra, p.length) + ")";
	}

	// "CMD b:1 s:2 i:3 z:1 u:\"text\"" -> byte command, unsigned short payload length, payload
	static byte[] packet(String text) throws IOException {
		List<String> tokens = tokens(text);
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(buf);
		out.writeByte(Integer.parseInt(tokens.get(0)));
		out.writeShort(0);
		for (String f : tokens.subList(1, tokens.size())) {
			String v = f.substring(Math.min(2, f.length()));
			switch (f.length() < 2 || f.charAt(1) != ':' ? '?' : f.charAt(0)) {
				case 'b' -> out.writeByte(Integer.parseInt(v));
				case 's' -> out.writeShort(Integer.parseInt(v));
				case 'i' -> out.writeInt(Integer.parseInt(v));
				case 'u' -> out.writeUTF(v);
				case 'z' -> {
					if (!v.matches("(?i)1|0|true|false")) throw new IllegalArgumentException("bad boolean " + f);
					out.writeBoolean(v.equals("1") || v.equalsIgnoreCase("true"));
				}
				default -> throw new IllegalArgumentException("bad field " + f);
			}
		}
		byte[] p = buf.toByteArray();
		if (p.length - 3 > 0xFFFF) throw new IllegalArgumentException("payload too long");
		p[1] = (byte) ((p.length - 3) >> 8);
		p[2] = (byte) (p.length - 3);
		return p;
	}

	// Splits on whitespace; "double quotes" group text with spaces (quotes dropped), backslash escapes the next character inside them.
	static final Pattern TOKEN = Pattern.compile("(\\S*?)\"((?:[^\"\\\\]|\\\\.)*)\"|\\S+");

	static List<String> tokens(String s) {
		List<String> out = new ArrayList<>();
		for (Matcher m = TOKEN.matcher(s); m.find(); ) {
			if (m.group(2) != null) out.add(m.group(1) + m.group(2).replaceAll("\\\\(.)", "$1"));
			else if (m.group().contains("\"")) throw new IllegalArgumentException("unclosed quote in " + m.group());
			else out.add(m.group());
		}
		if (out.isEmpty()) throw new IllegalArgumentException("missing command");
		return out;
	}
}
