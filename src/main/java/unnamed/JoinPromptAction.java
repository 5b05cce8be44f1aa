package unnamed;

/** The server's join prompt: joins the selected table with the typed text. */
final class JoinPromptAction extends PasswordPromptAction {
	/**
	 * Adds nothing to PasswordPromptAction; only the type differs.
	 */
	JoinPromptAction(RoomScreen room) {
		super(room);
	}
}
