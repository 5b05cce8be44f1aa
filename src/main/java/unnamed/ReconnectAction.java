/*
 * Closes the side menu, then sends a request for the current scene carrying the stored skill id.
 */
package unnamed;

final class ReconnectAction implements Action {
	private short skillId;

	public ReconnectAction(short skillId) {
		this.skillId = skillId;
	}

	public final void execute() {
		SideMenu.get().close();
		RequestSender.get().send(main.GameCanvas.currentScene, this.skillId);
	}
}
