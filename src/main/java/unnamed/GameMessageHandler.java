/*
 * Decodes arena game packets and hands the results to the ArenaScreen singleton. initScreen sets
 * the game type and room mode, attaches the arena screen and installs the shared handler as the
 * current client's listener, so it has to run before these packets can arrive. Each packet starts
 * with two bytes that GameState.matches checks, and a mismatch drops the packet. The command
 * number then picks a case that reads its fields in a fixed order, and most cases close the open
 * dialog before updating the screen.
 */
package unnamed;

import java.util.Vector;

public final class GameMessageHandler extends MessageHandler implements PacketListener {
  /**
   * The single listener that initScreen installs on the current network client.
   */
  private static GameMessageHandler instance = new GameMessageHandler();

  public static void initScreen() {
    GameState.gameType = 4;
    RoomScreen.mode = RoomScreen.MODE_NORMAL;
    GameUi.attach(1, ArenaScreen.getInstance());
    NetClient.current.listener = instance;
  }

  public final void onPacket(Packet packet) {
    try {
      // Both header bytes are read, left to right, before the command is inspected, so each case
      // starts reading at its own payload.
      if (!GameState.matches(packet.data().readByte(), packet.data().readByte())) {
        return;
      }
      switch (packet.command) {
        case 20: {
          byte banker = packet.data().readByte();
          Vector players = new Vector();
          // The loop reads a fixed count of nine slot bytes after the banker byte, then the rate
          // and the time left.
          for (int i = 0; i < 9; i++) {
            players.addElement(new PlayerSlot(packet.data().readByte()));
          }
          int rate = packet.data().readInt();
          int timeLeft = packet.data().readInt();
          main.GameCanvas.closeDialog();
          GameState.resetRound();
          ArenaScreen.getInstance().startRound(banker, players, rate, timeLeft);
          break;
        }
        case 21: {
          int timeLeft = packet.data().readInt();
          int playerId = packet.data().readInt();
          byte kind = packet.data().readByte();
          byte extra = 0;
          // A kind of -1 carries no extra byte, so extra stays 0.
          if (kind != -1) {
            extra = packet.data().readByte();
          }
          main.GameCanvas.closeDialog();
          ArenaScreen.getInstance().onPlayerAction(timeLeft, playerId, kind, extra);
          break;
        }
        case 49: {
          int timeLeft = packet.data().readInt();
          int phase = packet.data().readInt();
          ArenaScreen.getInstance().updateTime(timeLeft, phase);
          break;
        }
        case 51: {
          int[] bets = new int[4];
          for (int i = 0; i < 4; i++) {
            bets[i] = packet.data().readInt();
          }
          int[] pending = new int[4];
          for (int i = 0; i < 4; i++) {
            pending[i] = packet.data().readInt();
          }
          // Cells that the byte stream does not fill stay -1.
          int[][] levels = new int[4][11];
          for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 11; j++) {
              levels[i][j] = -1;
            }
          }
          int row = 0;
          int col = 0;
          // The remaining bytes form rows split by -1. A -1 moves to the next row, capped at row
          // 3, and resets the column. Any other byte fills the current cell and advances the
          // column up to 10, so surplus bytes keep overwriting the last cell. For example, bytes
          // 5,6,-1,7 give levels[0][0]=5, levels[0][1]=6 and levels[1][0]=7.
          while (packet.data().available() > 0) {
            byte value = packet.data().readByte();
            if (value == -1) {
              if (row < 3) {
                row++;
              }
              col = 0;
            } else {
              levels[row][col] = value;
              if (col < 10) {
                col++;
              }
            }
          }
          main.GameCanvas.closeDialog();
          ArenaScreen.getInstance().updateBets(pending, levels);
          break;
        }
        case 62: {
          byte drawTime = packet.data().readByte();
          int bigResult = packet.data().readInt();
          int smallResult = packet.data().readInt();
          int timeLeft = packet.data().readInt();
          int[][] cells = new int[4][4];
          int[][] slots = new int[4][3];
          for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
              cells[i][j] = -1;
              if (j < 3) {
                slots[i][j] = -1;
              }
            }
          }
          int row = 0;
          int col = 0;
          // Reads up to three slot bytes for each of four rows. A -1 or -2 ends that row early and
          // is consumed, so the next row starts at the following byte. Positions that are not read
          // stay -1.
          for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 3; j++) {
              byte slot = packet.data().readByte();
              if (slot == -2 || slot == -1) {
                break;
              }
              slots[i][j] = slot;
            }
          }
          // Uses the same row scheme as command 51 with four columns, except that a -1 on row 3 is
          // stored as a value. The column stops at 3, so extra bytes overwrite cells[row][3].
          while (packet.data().available() > 0) {
            byte value = packet.data().readByte();
            if (row < 3 && value == -1) {
              row++;
              col = 0;
            } else {
              cells[row][col] = value;
              if (col < 3) {
                col++;
              }
            }
          }
          ArenaScreen.getInstance().showResult(drawTime, bigResult, smallResult, cells, slots, timeLeft);
          break;
        }
        case 63: {
          byte slotIndex = packet.data().readByte();
          main.GameCanvas.closeDialog();
          ArenaScreen.getInstance().selectSlot(slotIndex);
          break;
        }
        case 64: {
          int playerId = packet.data().readInt();
          boolean isBuy = packet.data().readBoolean();
          byte slotIndex = 0;
          // The slot byte is present only for a buy, otherwise slotIndex stays 0. The multiplier
          // byte always follows.
          if (isBuy) {
            slotIndex = packet.data().readByte();
          }
          byte multiplier = packet.data().readByte();
          main.GameCanvas.closeDialog();
          ArenaScreen.getInstance().onBuy(isBuy, slotIndex, playerId, multiplier);
          break;
        }
        case 65: {
          int playerId = packet.data().readInt();
          boolean removed = packet.data().readBoolean();
          boolean isBuy = packet.data().readBoolean();
          int[] amounts = new int[4];
          int[] slots = new int[12];
          // When removed is false nothing more is read, and slots stays all zeros rather than -1.
          if (removed) {
            for (int i = 0; i < 4; i++) {
              amounts[i] = packet.data().readInt();
            }
            for (int i = 0; i < 12; i++) {
              slots[i] = -1;
            }
            int idx = 0;
            // Every remaining byte fills slots in order. More than 12 bytes throws an index
            // exception, which the catch below handles.
            while (packet.data().available() > 0) {
              slots[idx] = packet.data().readByte();
              idx++;
            }
          }
          main.GameCanvas.closeDialog();
          ArenaScreen.getInstance().updateSlots(removed, slots, isBuy, playerId);
          break;
        }
        case 67: {
          boolean ownedSword = packet.data().readBoolean();
          // slotIndex stays -1 when no slot byte follows.
          byte slotIndex = -1;
          if (ownedSword) {
            slotIndex = packet.data().readByte();
          }
          main.GameCanvas.closeDialog();
          ArenaScreen.getInstance().onOwnershipChanged(ownedSword, slotIndex);
          break;
        }
        case 68: {
          byte phase = packet.data().readByte();
          main.GameCanvas.closeDialog();
          ArenaScreen.getInstance().setPhase(phase);
          break;
        }
        case 69: {
          int playerId = packet.data().readInt();
          int[] ids = new int[4];
          for (int i = 0; i < 4; i++) {
            ids[i] = packet.data().readInt();
          }
          ArenaScreen.getInstance().onPlayerLeft(playerId);
          break;
        }
        case 70: {
          int playerId = packet.data().readInt();
          ArenaScreen.getInstance().endRound();
          break;
        }
      }
    } catch (Exception exception) {
      // A decoding error, such as reading past the end of the data, is printed and the rest of the
      // packet is ignored.
      exception.printStackTrace();
    }
  }
}
