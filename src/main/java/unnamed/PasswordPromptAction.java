/*
 * Sends a join request for the table at the room's selectedIndex, using the input dialog's text as
 * password, then closes the dialog and shows the loading screen.
 */
package unnamed;

/** Joins the room's selected table with the typed password. */
class PasswordPromptAction implements Action {
	private final RoomScreen room;

	PasswordPromptAction(RoomScreen room) {
		this.room = room;
	}

	public final void execute() {
		TableInfo table = (TableInfo) room.tables.elementAt(room.selectedIndex);
		RoomService.getInstance().joinTable(room.roomId, table.number, main.GameCanvas.inputDialog.getText());
		main.GameCanvas.closeDialog();
		main.GameCanvas.showLoading();
	}
}
