/*
 * Shows the tables of one room as a scrolling grid of cells and turns commands into room and lobby
 * requests. The constructor sizes the cells and the column count from the screen layout. enter
 * resets the selection, sets the command bar mode and loads the badge images once. The table list
 * must be set before layoutTables or paint, since both read it. Joining first checks the coin
 * limit and, for locked tables, asks for a password. The screen is a lazily created singleton with
 * static mode and images.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;

public final class RoomScreen extends ListScreen {
  public static RoomScreen instance;
  /**
   * In MODE_NORMAL, tables with fewer than four players get a player count badge. mode is also
   * passed to the command bar on enter.
   */
  public static byte MODE_NORMAL = 1;
  public static byte MODE_SPECTATE = 2;
  public static byte mode = MODE_NORMAL;
  public static IconSheet avatarSprite;
  public static Image selectorImage;
  private static Image frameImage;
  private static Image playerCountImage;
  private static Image playIconImage;
  private static Image lockIconImage;
  private short cellSize;
  private int columns;
  private int offsetX;
  private int offsetY;
  private MenuItem joinCommand;
  Vector tables;
  public byte roomId;
  int pendingIndex;

  public static RoomScreen getInstance() {
    if (instance == null) {
      instance = new RoomScreen();
    }
    return instance;
  }

  public final void enter() {
    SoftKeys.reset();
    ListScreen.resetSelection();
    selectedIndex = 0;
    main.GameCanvas.commandBar.setMode(mode);
    // If the first load fails, all four images stay unloaded and the next enter tries again.
    if (frameImage == null) {
      try {
        frameImage = Image.createImage(Texts.resourcePath() + "/on/imgkhungsoban.on");
        playerCountImage = Image.createImage(Texts.resourcePath() + "/on/imgNumPlayer.on");
        playIconImage = Image.createImage(Texts.resourcePath() + "/on/imgPlay.on");
        lockIconImage = Image.createImage(Texts.resourcePath() + "/on/imgLock.on");
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
    main.GameCanvas.screenKind = 1;
    active = true;
    GameMidlet.profile.inLobby = false;
    super.enter();
  }

  public RoomScreen() {
    joinCommand = new MenuItem(Texts.join, 1);
    rightCommand = new MenuItem(Texts.back, 2);
    if (main.GameCanvas.layoutMode != 0) {
      centerCommand = new MenuItem(Texts.refresh, 5);
    } else {
      centerCommand = joinCommand;
    }
    leftCommand = new MenuItem(Texts.menu, 6);

    // The cell is 110 scaled by default and 95 in layout 1. In layout 0 it is a quarter of the
    // width, a third if that is under 70, and half if the width is under 180. For example, width
    // 240 gives 60, which becomes 80.
    cellSize = (short) (110 * BaseScreen.scale);
    if (main.GameCanvas.layoutMode == 1) {
      cellSize = 95;
    } else if (main.GameCanvas.layoutMode == 0) {
      cellSize = (short) (main.GameCanvas.screenWidth / 4);
      if (cellSize < 70) {
        cellSize = (short) (main.GameCanvas.screenWidth / 3);
      }
      if (main.GameCanvas.screenWidth < 180) {
        cellSize = (short) (main.GameCanvas.screenWidth / 2);
      }
    }
    // Columns start at width/cell+1 and drop by one when the row would leave less than half a cell
    // spare. With width 240 and cell 80: 4 columns span 320 > 200, so 3.
    columns = main.GameCanvas.screenWidth / cellSize + 1;
    if (columns * cellSize > main.GameCanvas.screenWidth - cellSize / 2) {
      columns--;
    }
    // Offsets point at cell centres because tables are drawn with anchor 3 (HCENTER|VCENTER).
    offsetX = cellSize / 2;
    offsetY = cellSize / 2;
    offsetY += 10;
    // Spare width is split evenly. Width 250 with 3 cells of 80 gives offsetX 5+40=45.
    if (main.GameCanvas.screenWidth > columns * cellSize) {
      offsetX = (main.GameCanvas.screenWidth - columns * cellSize) / 2 + cellSize / 2;
    }
  }

  public final void exit() {
    main.GameCanvas.showLoading();
    leaveRoom();
  }

  public final void onCommand(int command, int data) {
    switch (command) {
      case 1: {
        // selectedIndex indexes tables. When enabled, the coin check compares against the fourth
        // coin counter.
        TableInfo table = (TableInfo) tables.elementAt(selectedIndex);
        if (Session.coinCheckEnabled && table.minCoins > GameMidlet.profile.coins[3]) {
          getInstance().showInsufficientGold();
          return;
        }
        // Locked tables join through the password prompt action. Open tables join at once with an
        // empty password.
        if (table.locked) {
          main.GameCanvas.inputDialog.show(Texts.passwordPrompt, new PasswordPromptAction(this), 2);
          return;
        }
        RoomService.getInstance().joinTable(roomId, table.number, "");
        main.GameCanvas.showLoading();
        return;
      }
      case 2:
        leaveRoom();
        return;
      case 3:
        // Command 3 reuses soft key 1, which re-enters the room.
        onSoftKey(1, -1);
        return;
      case 4:
        showTableNumberDialog();
        return;
      case 5:
        main.GameCanvas.showLoading();
        RoomService.getInstance().refreshTables();
        return;
      case 6: {
        Vector menuItems = new Vector();
        menuItems.addElement(new MenuItem(Texts.refresh, 5));
        menuItems.addElement(new MenuItem("Đến bàn", 6));
        menuItems.addElement(Session.getInstance().extraCommand);
        menuItems.addElement(new MenuItem(Texts.lobby, 7));
        MenuScreen.getInstance().show(menuItems, 0);
        return;
      }
      default:
        return;
    }
  }

  public final void onSoftKey(int key, int data) {
    switch (key) {
      case 1:
        main.GameCanvas.showProgress(Texts.pleaseWait);
        RoomService.getInstance().enterRoom(roomId);
        return;
      case 3:
        main.GameCanvas.showLoading();
        LobbyService.getInstance().openLobby(GameMidlet.profile.gameId);
        return;
      case 4:
        leaveRoom();
        return;
      case 5:
        main.GameCanvas.showLoading();
        RoomService.getInstance().refreshTables();
        return;
      case 6:
        showTableNumberDialog();
        return;
      case 7:
        main.GameCanvas.showLoading();
        LobbyService.getInstance().openLobby(GameMidlet.profile.gameId);
        return;
      default:
        return;
    }
  }

  private void showTableNumberDialog() {
    main.GameCanvas.inputDialog.show(Texts.tableNumberPrompt, new TableNumberAction(this), 3);
  }

  protected final void showJoinDialog() {
    main.GameCanvas.inputDialog.show(Texts.joinPrompt, new JoinPromptAction(this), 0);
  }

  public final void showInsufficientGold() {
    main.GameCanvas.showConfirm("Hiện tại bạn không đủ Xèng để tham gia màn chơi, bạn có muốn nạp thêm Xèng không?", new TopUpAction());
  }

  private static void leaveRoom() {
    // The grid view is hidden before the leave request is sent.
    main.GameCanvas.gridView.visible = false;
    RoomService.getInstance().leaveRoom();
    main.GameCanvas.showLoading();
  }

  public final void paint(Graphics g) {
    main.GameCanvas.paintBackground(g);
    GameUi.paintTitle(g, "Phòng " + GameUi.gameTitle + " " + roomId);
    paintTables(g);
    SoftKeys.paint(g, leftCommand, centerCommand, rightCommand);
  }

  private void paintTables(Graphics g) {
    g.translate(offsetX, offsetY);
    g.translate(0, -Scroller.offset);
    // Only rows near the view are drawn. Drawing starts one row above the first visible row:
    // offset 200, cell 80 and 3 columns give 2*3-3=3. The end adds the rows that fit on screen
    // plus three more, clamped to the table count.
    int start = Scroller.offset / cellSize * columns - columns;
    if (start < 0) {
      start = 0;
    }
    int end = start + main.GameCanvas.screenHeight / cellSize * columns + (columns << 1) + columns;
    if (end > tables.size()) {
      end = tables.size();
    }
    for (int i = start; i < end; i++) {
      int px = i % columns * cellSize;
      int py = i / columns * cellSize;
      TableInfo table = (TableInfo) tables.elementAt(i);
      // The selector is drawn for the selected table unless touch is active while the screen is
      // active.
      if (!main.GameCanvas.touchActive || !active) {
        if (i == selectedIndex) {
          g.drawImage(selectorImage, px, py, 3);
        }
      }
      avatarSprite.draw(table.iconFrame, px, py, 0, 3, g);
      // The number badge sits left and the coin text centred, 30 scaled pixels above the cell
      // centre. The lower corners show playing and locked icons over the count image.
      g.drawImage(frameImage, px - cellSize / 4, py - 30 * BaseScreen.scale, 3);
      main.GameCanvas.defaultFont.drawString(g, "" + table.number, px - cellSize / 4,
          py - 30 * BaseScreen.scale - BaseScreen.lineHeight / 2, 2);
      if (table.minCoins > 0) {
        main.GameCanvas.defaultFont.drawString(g, table.minCoinsText, px,
            py - 30 * BaseScreen.scale - BaseScreen.lineHeight / 2, 2);
      }
      if (mode == MODE_NORMAL && table.playerCount < 4) {
        g.drawImage(playerCountImage, px + cellSize / 4, py - 30 * BaseScreen.scale, 3);
        main.GameCanvas.highlightFont.drawString(g, "" + table.playerCount, px + cellSize / 4,
            py - 30 * BaseScreen.scale - BaseScreen.lineHeight / 2, 2);
      }
      if (table.playing) {
        g.drawImage(playerCountImage, px - cellSize / 4, py + cellSize / 3, 3);
        g.drawImage(playIconImage, px - cellSize / 4, py + cellSize / 3, 3);
      }
      if (table.locked) {
        g.drawImage(playerCountImage, px + cellSize / 4, py + cellSize / 3, 3);
        g.drawImage(lockIconImage, px + cellSize / 4, py + cellSize / 3, 3);
      }
    }
  }

  public final void onTick() {
  }

  public final void onUpdate() {
    // With touch enabled and a non-zero layout, commands go to the command bar instead of the base
    // update.
    if (SoftKeys.touchEnabled && main.GameCanvas.layoutMode != 0) {
      main.GameCanvas.commandBar.setCommands(leftCommand, centerCommand, rightCommand);
    } else {
      super.onUpdate();
    }
  }

  public final void setTables(Vector tables) {
    this.tables = tables;
  }

  public final void layoutTables() {
    // Rows are the ceiling of tables/columns, so 7 tables in 3 columns give 3 rows.
    int rows = tables.size() / columns;
    if (tables.size() % columns != 0) {
      rows++;
    }
    // Replaces the constructor's offsetY with 100 scaled, or 50 on screens narrower than 200.
    offsetY = 100 * BaseScreen.scale;
    if (main.GameCanvas.screenWidth < 200) {
      offsetY = 50;
    }
    // The area starts at the first cell's top-left corner, and its visible height is what remains
    // below it minus 4 pixels.
    main.GameCanvas.gridView.configure(offsetX - cellSize / 2,
        offsetY - cellSize / 2,
        cellSize,
        cellSize,
        columns * cellSize,
        rows * cellSize + 10,
        columns * cellSize,
        main.GameCanvas.screenHeight - (offsetY - cellSize / 2) - 4,
        tables.size());
  }

  public final void onSelect(int index, boolean changed) {
    // Selecting the already selected index again triggers the join command.
    if (changed && selectedIndex == index && joinCommand != null) {
      joinCommand.trigger();
    }
    // Only in-range indexes reach the base class.
    if (index >= 0 && index < tables.size()) {
      super.onSelect(index, changed);
    }
  }
}
