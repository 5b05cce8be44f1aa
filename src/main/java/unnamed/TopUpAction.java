/*
 * An Action whose only work is to call topUp on the shared Network object.
 */
package unnamed;

final class TopUpAction implements Action {
	public final void execute() {
		Network.get().topUp();
	}
}
