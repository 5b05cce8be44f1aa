/*
 * Decodes every packet by its command byte, reading fields in the exact order the server wrote
 * them, since each read advances the packet's single stream. Each case writes the decoded values
 * into shared static or singleton state: player and profile, item definitions, farm lists, stock,
 * or room tables. Many cases then close the current dialog and open the screen that shows the
 * data. Any read error stops the packet part-way, and state already written is kept.
 */
package unnamed;

import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import main.GameMidlet;

/**
 * The default listener: decodes the world, lobby, room, shop and history packets.
 */
public class MessageHandler implements PacketListener {
	public static MessageHandler instance = new MessageHandler();

	public void onPacket(Packet packet) {
		DataInputStream in = packet.data();
		try {
			switch (packet.command) {
			// Login data: the player's identity, coins, bonuses and stats, then the character
			// panel pages that Navigator later opens.
			case 1: {
				Player player = GameMidlet.player;
				player.id = in.readInt();
				player.name = in.readUTF();
				player.stats[0] = in.readInt();
				for (int i = 0; i < 4; i++) {
					GameMidlet.profile.coins[i] = in.readInt();
				}
				GameMidlet.profile.gameId = in.readInt();
				Session.coinCheckEnabled = in.readBoolean();
				GameMidlet.profile.skillId = in.readShort();
				GameMidlet.playerBonus.attackBonus = in.readInt();
				GameMidlet.playerBonus.attackPercent = in.readInt();
				player.defenseBonus = in.readInt();
				player.defensePercent = in.readInt();
				// Java evaluates arguments left to right, so these seven reads fill the
				// constructor parameters in stream order.
				Attributes stats = new Attributes(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
				player.stats[1] = stats.level;
				player.stats[3] = stats.attack;
				ScrollingText status = new ScrollingText(in.readUTF());
				short accessory = in.readShort();
				Vector pages = new Vector();
				// An accessory id of -1 means none.
				pages.addElement(new StatsPanel(player, accessory == -1 ? null : new Accessory(accessory), status));
				pages.addElement(new AttributePanel(stats));
				// The partner block follows only when this flag is true.
				if (in.readBoolean()) {
					Player partner = new Player();
					partner.id = in.readInt();
					partner.name = in.readUTF();
					String label = in.readUTF();
					pages.addElement(new SkillRow(label, in.readUTF(), player, partner, in.readShort(), in.readByte(), in.readByte(), in.readUTF()));
				}
				GameMidlet.pages = pages;
				break;
			}
			case 2: {
				ItemData.restricted = new byte[in.readByte()];
				in.readFully(ItemData.restricted);
				Image icon = Images.load("/icon.png");
				// Every sprite shares the one icon sheet, so a definition's image depends only on
				// its imageId being below the sprite count.
				ItemData.sprites = new Sprite[in.readByte()];
				for (int i = 0; i < ItemData.sprites.length; i++) {
					ItemData.sprites[i] = new Sprite();
					ItemData.sprites[i].sheet = icon;
				}
				for (int i = in.readShort(); i > 0; i--) {
					int id = in.readShort();
					ItemDef def = new ItemDef();
					def.category = in.readByte();
					def.imageId = in.readShort();
					def.image = ItemData.sprites[def.imageId].sheet;
					ItemData.defs.put(new Integer(id), def);
				}
				break;
			}
			// Farm layout: each list is emptied before it is refilled, and the counts are signed
			// bytes, so a count of zero or less adds nothing.
			case 3: {
				HomeScreen.ownerId = in.readInt();
				GameMidlet.player.x = in.readShort();
				GameMidlet.player.y = in.readShort();
				HomeScreen.tiles.removeAllElements();
				for (int i = in.readByte(); i > 0; i--) {
					HomeScreen.tiles.addElement(new Tile(in.readByte(), in.readByte(), in.readBoolean(), in.readBoolean(), in.readBoolean()));
				}
				HomeScreen.units.removeAllElements();
				for (int i = in.readByte(); i > 0; i--) {
					HomeScreen.units.addElement(new Unit(in.readInt(), in.readByte(), in.readShort(), in.readShort(), in.readBoolean(), in.readBoolean(), in.readBoolean()));
				}
				HomeScreen.objects.removeAllElements();
				for (int i = in.readByte(); i > 0; i--) {
					int id = in.readInt();
					// The local player's own entry reuses GameMidlet.player, so the object
					// compared elsewhere stays the same one.
					Player character = id == GameMidlet.player.id ? GameMidlet.player : new Player();
					character.id = id;
					character.name = in.readUTF();
					character.x = in.readShort();
					character.y = in.readShort();
					HomeScreen.objects.addElement(character);
				}
				// Name tags go into the same objects list after the characters.
				for (int i = in.readByte(); i > 0; i--) {
					HomeScreen.objects.addElement(new NameTag(in.readUTF(), in.readShort(), in.readShort()));
				}
				break;
			}
			case 4:
				for (int i = in.readByte(); i > 0; i--) {
					Integer id = new Integer(in.readShort());
					// Count and price are stored under the same product id.
					Stock.counts.put(id, new Integer(in.readInt()));
					Stock.prices.put(id, new Integer(in.readInt()));
				}
				break;
			case 5: {
				GameUi.gameTitle = in.readUTF();
				Vector rooms = new Vector();
				for (int i = 0, n = in.readByte(); i < n; i++) {
					// Each room's action remembers its list index, which is the position the
					// server sent it in.
					rooms.addElement(new MenuItem(in.readUTF(), new SelectIndexAction(i)));
				}
				GameMidlet.profile.inLobby = true;
				main.GameCanvas.closeDialog();
				// Mode 1 shows the room list centred and lifted.
				MenuScreen.getInstance().show(rooms, 1);
				break;
			}
			case 6:
				main.GameCanvas.closeDialog();
				// The reply carries the table's int and byte, which are kept in the action that
				// runs once the password is typed.
				main.GameCanvas.inputDialog.show(Texts.passwordPrompt, new ConfirmJoinAction(in.readInt(), in.readByte()), 2);
				break;
			case 7: {
				RoomScreen room = RoomScreen.getInstance();
				room.roomId = in.readByte();
				Vector tables = new Vector();
				for (int i = in.readByte(); i > 0; i--) {
					tables.addElement(new TableInfo(in.readInt(), in.readByte(), in.readInt(), in.readBoolean(), in.readBoolean(), in.readByte()));
				}
				// The tables are set before layout and enter, which use them.
				room.setTables(tables);
				room.layoutTables();
				room.enter();
				main.GameCanvas.closeDialog();
				break;
			}
			case 8:
				GameState.table = in.readByte();
				main.GameCanvas.closeDialog();
				GameMessageHandler.initScreen();
				break;
			case 9: {
				Vector products = new Vector();
				for (int i = in.readByte(); i > 0; i--) {
					Product product = new Product(in.readInt(), in.readUTF(), in.readByte());
					product.prices = new int[in.readByte()];
					for (int j = 0; j < product.prices.length; j++) {
						product.prices[j] = in.readInt();
					}
					products.addElement(product);
				}
				Vector pages = new Vector();
				pages.addElement(new ItemPanel(products));
				main.GameCanvas.closeDialog();
				SideMenu.get().open(pages);
				break;
			}
			case 10: {
				int n = in.readByte();
				short[] icons = new short[n];
				String[] labels = new String[n];
				for (int i = 0; i < n; i++) {
					icons[i] = in.readShort();
					labels[i] = in.readUTF();
				}
				new HistoryScroller(icons, labels).show();
				break;
			}
			case 11:
				main.GameCanvas.showMessage(in.readUTF());
				break;
			case 12:
				RoomScreen.getInstance().showJoinDialog();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
