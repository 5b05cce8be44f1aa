/*
 * Integer helpers: an absolute value, and a random index from 0 to n - 1 for positive n.
 */
package unnamed;

import java.util.Random;

public final class MathUtil {
	private static final Random random = new Random();

	public static int abs(int n) {
		return n < 0 ? -n : n;
	}

	public static int random(int n) {
		return (random.nextInt() & 0x7fffffff) % n;
	}
}
