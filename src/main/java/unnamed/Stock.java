package unnamed;

import java.util.Hashtable;

/** The player's stock of items, with the shop price of each where known. */
final class Stock {
	/**
	 * Item id to count, both Integer. The table is static, so tests clear it between runs.
	 */
	static Hashtable counts = new Hashtable();

	static Hashtable prices = new Hashtable();

	static int count(int itemId) {
		Integer count = (Integer) counts.get(new Integer(itemId));
		return count == null ? 0 : count.intValue();
	}

	/** An item with a known price that the balance covers can be bought on the way. */
	static boolean canAutoBuy(int itemId) {
		Integer price = (Integer) prices.get(new Integer(itemId));
		// An unknown price never allows a buy; a price equal to the balance does.
		return price != null && price.intValue() <= main.GameMidlet.player.stats[0];
	}

	static void take(int itemId) {
		// An absent or empty item is left as is, so counts never go below zero.
		if (count(itemId) > 0) {
			counts.put(new Integer(itemId), new Integer(count(itemId) - 1));
		}
	}

	static void sleep(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
