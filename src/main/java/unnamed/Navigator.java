/*
 * Maps a start-screen destination number to the call that opens it, storing the screen kind first.
 * Numbers outside 0–4 only set the kind. The lobby and history are requested from the server, and
 * the character pages are the ones built at login.
 */
package unnamed;

import main.GameMidlet;

/** Opens the start screen's destinations: 0 farm, 1 lobby, 2 character, 3 shop, 4 history. */
final class Navigator {
	private static Navigator instance = new Navigator();

	static Navigator getInstance() {
		return instance;
	}

	final void open(int destination, int kind) {
		main.GameCanvas.screenKind = kind;
		switch (destination) {
		case 0:
			HomeScreen.get().enter();
			break;
		case 1:
			// The loading screen stays up until the lobby reply's handler calls closeDialog.
			main.GameCanvas.showLoading();
			LobbyService.getInstance().openLobby(GameMidlet.profile.gameId);
			break;
		case 2:
			SideMenu.get().open(GameMidlet.pages);
			break;
		case 3:
			ShopService.get().open();
			break;
		case 4:
			Network.get().openHistory();
			break;
		}
	}
}
