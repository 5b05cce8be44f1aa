package unnamed;

/** Joins the table whose number was typed. */
final class TableNumberAction implements Action {
	private final RoomScreen room;

	TableNumberAction(RoomScreen room) {
		this.room = room;
	}

	public final void execute() {
		// The text is read before the dialog closes. Text that is not an integer closes the dialog
		// without a request or the loading screen.
		String text = main.GameCanvas.inputDialog.getText();
		main.GameCanvas.closeDialog();
		try {
			// A typed number always joins with an empty password.
			RoomService.getInstance().joinTable(room.roomId, Integer.parseInt(text), "");
			main.GameCanvas.showLoading();
		} catch (NumberFormatException e) {
			// not a table number: nothing to join
		}
	}
}
