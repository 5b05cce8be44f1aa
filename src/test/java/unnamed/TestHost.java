/*
 * Builds a headless emulator once per JVM and provides the tests' shared tools. start wires a J2SE
 * device, an in-memory record store and a proxy MicroEmulator, then creates the midlet, canvas and
 * sprites. connect swaps in a fresh NetClient whose output goes to sent. frame, receive and
 * requests encode and decode packets as one command byte, a two-byte length and the payload.
 * press, texts and field drive keys, capture drawn strings and open private fields.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.util.MemoryRecordStoreManager;

/**
 * Test helper: a headless MicroEmulator device set up in-process, the program's canvas on it, and
 * a connection whose requests are kept for reading.
 */
final class TestHost {
	/**
	 * Makes sure the emulator, canvas and scene are set up only on the first call in the JVM.
	 */
	private static boolean started;

	/**
	 * The current connection's output buffer, which requests() drains.
	 */
	static ByteArrayOutputStream sent;

	/**
	 * synchronized together with the started flag, so two threads cannot both build the device.
	 */
	static synchronized void start() {
		if (started) {
			return;
		}
		started = true;
		J2SEDevice device = new J2SEDevice();
		// A minimal context: a no-UI display component, J2SE input, display and fonts, and
		// resources from the test classpath. platformRequest always returns false.
		EmulatorContext context = new EmulatorContext() {
			private final DisplayComponent component = new NoUiDisplayComponent();
			private final InputMethod input = new J2SEInputMethod();
			private final DeviceDisplay display = new J2SEDeviceDisplay(this);
			private final FontManager fonts = new J2SEFontManager();

			public DisplayComponent getDisplayComponent() {
				return component;
			}

			public InputMethod getDeviceInputMethod() {
				return input;
			}

			public DeviceDisplay getDeviceDisplay() {
				return display;
			}

			public FontManager getDeviceFontManager() {
				return fonts;
			}

			public InputStream getResourceAsStream(String name) {
				return TestHost.class.getResourceAsStream(name);
			}

			public boolean platformRequest(String url) {
				return false;
			}
		};
		DeviceFactory.setDevice(device);
		device.init(context);
		MemoryRecordStoreManager store = new MemoryRecordStoreManager();
		// The proxy answers getRecordStoreManager with the in-memory store and getResourceAsStream
		// from the classpath. Any other method gets null, which for a primitive return type makes
		// the proxy call throw.
		MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(TestHost.class.getClassLoader(),
				new Class[] { MicroEmulator.class }, (proxy, method, args) -> method.getName().equals("getRecordStoreManager") ? store
						: method.getName().equals("getResourceAsStream") ? TestHost.class.getResourceAsStream((String) args[0]) : null));
		// These lines run only on the first start. Later tests therefore begin from whatever scene
		// the previous test left, unless they enter one themselves.
		main.GameMidlet midlet = new main.GameMidlet();
		MIDletBridge.setCurrentMIDlet(midlet);
		main.GameMidlet.display = javax.microedition.lcdui.Display.getDisplay(midlet);
		new main.GameCanvas();
		Sprites.get();
		main.GameCanvas.currentScene = MapScene.get();
	}

	/** A fresh connection on which nothing arrives; what the program sends is kept. */
	static void connect() throws IOException {
		start();
		// A pipe with no writer never delivers anything, so packets reach the program only through
		// receive. Any dialog or menu left by a previous test is closed.
		sent = new ByteArrayOutputStream();
		NetClient.current = new NetClient(new PipedInputStream(new PipedOutputStream()), sent);
		main.GameCanvas.closeDialog();
		main.GameCanvas.closeMenus();
	}

	/** A packet as the server frames it: Integer int, Short short, Byte byte, Boolean, String UTF. */
	static byte[] frame(int command, Object... fields) throws IOException {
		ByteArrayOutputStream payload = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(payload);
		for (Object field : fields) {
			if (field instanceof Integer) {
				out.writeInt((Integer) field);
			} else if (field instanceof Short) {
				out.writeShort((Short) field);
			} else if (field instanceof Byte) {
				out.writeByte((Byte) field);
			} else if (field instanceof Boolean) {
				out.writeBoolean((Boolean) field);
			} else {
				out.writeUTF((String) field);
			}
		}
		ByteArrayOutputStream framed = new ByteArrayOutputStream();
		DataOutputStream head = new DataOutputStream(framed);
		head.writeByte(command);
		// The header is the command byte and the payload length in two bytes. requests reads the
		// length back with readUnsignedShort.
		head.writeShort(payload.size());
		payload.writeTo(head);
		return framed.toByteArray();
	}

	/** Hands a packet to the current listener, as the read thread does. */
	static void receive(int command, Object... fields) throws IOException {
		byte[] framed = frame(command, fields);
		// Strips the three header bytes so that the Packet gets only the payload. The listener
		// runs on the calling thread, so the handling has finished when receive returns.
		byte[] payload = new byte[framed.length - 3];
		System.arraycopy(framed, 3, payload, 0, payload.length);
		NetClient.current.listener.onPacket(new Packet(command, payload));
	}

	/** The requests sent since the last call, each read back from its frame. */
	static List<Packet> requests() throws IOException {
		// Takes a snapshot and then resets the buffer, so each call returns only the requests sent
		// since the previous call. Tests also call it just to discard requests.
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(sent.toByteArray()));
		sent.reset();
		List<Packet> packets = new ArrayList<Packet>();
		// available on a ByteArrayInputStream counts the bytes left, so the loop stops exactly at
		// the end of the last frame.
		while (in.available() > 0) {
			byte command = in.readByte();
			byte[] payload = new byte[in.readUnsignedShort()];
			in.readFully(payload);
			packets.add(new Packet(command, payload));
		}
		return packets;
	}

	/** Runs one tick with only these keys down. */
	static void press(int... keys) {
		// The keys are cleared both before and after the tick, so a key from an earlier press
		// never carries into this tick or the next.
		java.util.Arrays.fill(main.GameCanvas.keys, false);
		for (int key : keys) {
			main.GameCanvas.keys[key] = true;
		}
		main.GameCanvas.update();
		java.util.Arrays.fill(main.GameCanvas.keys, false);
	}

	/** The strings a paint call draws. */
	static List<String> texts(java.util.function.Consumer<javax.microedition.lcdui.Graphics> paint) {
		final List<String> texts = new ArrayList<String>();
		// Paints into an off-screen J2SE image with the clip set to the whole image. The
		// overridden drawString records each string in draw order instead of drawing it, so only
		// text passed to Graphics.drawString is captured.
		org.microemu.device.j2se.J2SEMutableImage image = new org.microemu.device.j2se.J2SEMutableImage(main.GameCanvas.width, main.GameCanvas.height);
		java.awt.Graphics2D awt = (java.awt.Graphics2D) image.getImage().getGraphics();
		awt.setClip(0, 0, image.getWidth(), image.getHeight());
		paint.accept(new org.microemu.device.j2se.J2SEDisplayGraphics(awt, image) {
			public void drawString(String text, int x, int y, int anchor) {
				texts.add(text);
			}
		});
		return texts;
	}

	/** A private field of the program's, opened for reading and setting. */
	static java.lang.reflect.Field field(Class<?> owner, String name) throws Exception {
		// getDeclaredField finds only fields declared on owner itself, not inherited ones.
		// setAccessible opens a private field for both get and set.
		java.lang.reflect.Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
