/*
 * Joins the given room with the stored flag and the text typed into the shared input dialog, then
 * closes that dialog.
 */
package unnamed;

final class ConfirmJoinAction implements Action {
  private final int roomId;
  private final byte flag;

  ConfirmJoinAction(int roomId, byte flag) {
    this.roomId = roomId;
    this.flag = flag;
  }

  public final void execute() {
    LobbyService.getInstance().joinRoom(roomId, flag, main.GameCanvas.inputDialog.getText());
    main.GameCanvas.closeDialog();
  }
}
