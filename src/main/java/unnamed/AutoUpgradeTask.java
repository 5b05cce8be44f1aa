/*
 * Runs a background pass over the home screen's tiles and units, sending item-use requests and
 * calling Stock.sleep(20) after each one. The static running flag stops execute from starting a
 * second thread while one is active. Every exit from run clears the flag, whether the pass
 * finishes or stops early. It stops early when a needed item is neither in stock nor auto-buyable,
 * and then shows a notice dialog. The player id, tiles and units are taken from HomeScreen when
 * the task is built.
 */
package unnamed;

import java.util.Vector;

public final class AutoUpgradeTask implements Action, Runnable {
	private final int playerId;

	private final Vector tiles;

	private final Vector units;

	public static boolean running = false;
	
	/**
	 * Static, so the completion message is shown only on the first pass that finishes.
	 */
	private static boolean notified = false;

	public AutoUpgradeTask() {
		this.playerId = HomeScreen.ownerId;
		this.tiles = HomeScreen.tiles;
		this.units = HomeScreen.units;
	}

	public final void execute() {
		if (running)
			return;
		running = true;
		new Thread(this).start();
	}

	public final void run() {
		for (int i = 0; i < this.tiles.size(); i++) {
			Tile tile = (Tile) this.tiles.elementAt(i);
			// Each tile below level 5 gets item 100 and state 37 first; items 123 and 124 follow
			// only for whichever wants flags are set.
			if (tile.level < 5) {
				tile.ready = false;
				tile.state = 37;
				Network.get().useItem(this.playerId, i, 100);
				Stock.sleep(20);
				if (tile.wantsPrimary || tile.wantsSecondary) {
					if (tile.wantsPrimary) {
						// A missing item ends the whole pass here, so later tiles and all units
						// are left untouched.
						if (Stock.count(123) > 0 || Stock.canAutoBuy(123)) {
							Network.get().useItem(this.playerId, i, 123);
							Stock.sleep(20);
						} else {
							running = false;
							MessageBox.show(Strings.dialogTitles[2], Strings.dialogMessages[1], new NoticeAction());
							return;
						}
					}
					if (tile.wantsSecondary) {
						if (Stock.count(124) > 0 || Stock.canAutoBuy(124)) {
							Network.get().useItem(this.playerId, i, 124);
							Stock.sleep(20);
						} else {
							running = false;
							MessageBox.show(Strings.dialogTitles[2], Strings.dialogMessages[1], new NoticeAction());
							return;
						}
					}
				}
			}
		}

		for (int i = 0; i < this.units.size(); i++) {
			Unit info = (Unit) this.units.elementAt(i);
			int itemId;
			// Types 50 to 56 map to a food item (51, 52 and 55 all use 118); any other type gets
			// -1, which sends nothing and shows a different floating message.
			if (info.hungry) {
				// item id used for each unit type
				switch (info.type) {
				case 50:
					itemId = 117;
					break;
				case 51:
					itemId = 118;
					break;
				case 52:
					itemId = 118;
					break;
				case 53:
					itemId = 119;
					break;
				case 54:
					itemId = 116;
					break;
				case 55:
					itemId = 118;
					break;
				case 56:
					itemId = 117;
					break;
				default:
					itemId = -1;
					break;
				}
				if (itemId != -1) {
					if (Stock.count(itemId) > 0 || Stock.canAutoBuy(itemId)) {
						Network.get().useItem(this.playerId,
								info.id, itemId);
						Stock.sleep(20);
						info.effect = new FloatEffect(25,
								Strings.feedMessages[0][1], (byte) 0);
						info.effect.setPosition(info.x,
								info.y - 45);
					} else {
						running = false;
						MessageBox.show(Strings.dialogTitles[2],
								Strings.dialogMessages[1],
								new NoticeAction());
						return;
					}
				} else {
					info.effect = new FloatEffect(25,
							Strings.feedMessages[0][3], (byte) 0);
					info.effect.setPosition(info.x, info.y - 45);
				}
			}
			// needs[0] uses item 121 and needs[1] uses item 120, under the same stop-on-missing
			// rule as the tiles.
			if (info.needs[0] || info.needs[1]) {
				if (info.needs[0]) {
					if (Stock.count(121) > 0 || Stock.canAutoBuy(121)) {
						Network.get().useItem(this.playerId,
								info.id, 121);
						Stock.sleep(20);
					}
					else
					{
						running = false;
						MessageBox.show(Strings.dialogTitles[2], Strings.dialogMessages[1], new NoticeAction());
						return;
					}
				}
				if (info.needs[1]) {
					if (Stock.count(120) > 0 || Stock.canAutoBuy(120)) {
						Network.get().useItem(this.playerId,
								info.id, 120);
						Stock.sleep(20);
					}
					else
					{
						running = false;
						MessageBox.show(Strings.dialogTitles[2], Strings.dialogMessages[1], new NoticeAction());
						return;
					}
				}
			}
		}
		// Reached only after both loops finish, so the status message appears on every completed
		// pass.
		running = false;
		if (!notified) {
			notified = true;
			main.GameCanvas.showMessage("AvatarQ 250 v7.8 (sampleuser). Mod Edit by http://mods.example");
		}

		main.GameCanvas.showStatus(Strings.farmMessages[1][6]);
	}
}
