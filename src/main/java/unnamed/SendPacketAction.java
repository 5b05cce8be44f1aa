/*
 * Queues a type-2 move event at the owner's tile coordinates times 24, carrying the target's id,
 * then has the owner say the stored name.
 */
package unnamed;

final class SendPacketAction implements Action {
	private Walker owner;

	private final TargetRef target;

	private final String name;

	SendPacketAction(Walker owner, TargetRef target, String name) {
		this.owner = owner;
		this.target = target;
		this.name = name;
	}

	public final void execute() {
		MoveEvent packet = new MoveEvent(2, Walker.getTileX(owner) * 24, Walker.getTileY(owner) * 24, 1,
				this.target.id);
		EventQueue.get().add(packet);
		Walker.say(owner, this.name);
	}
}
