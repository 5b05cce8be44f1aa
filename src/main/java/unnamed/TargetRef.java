/*
 * Holds one int id that is fixed at construction.
 */
package unnamed;

final class TargetRef {
	final int id;

	TargetRef(int id) {
		this.id = id;
	}
}
