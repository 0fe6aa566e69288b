/*
 * Connects a child task to this node's owner: the owner's onChildCancelled decides each error, and
 * cancellation reports the owner to the parent task.
 */
package unnamed;

public final class ChildJobHandle extends CompletionNode implements ErrorPolicy {
	public final ChildTask parent;

	public ChildJobHandle(ChildTask parent) {
		this.parent = parent;
	}

	@Override
	public final boolean shouldHandle(Throwable exception) {
		return this.owner().onChildCancelled(exception);
	}

	@Override
	public final boolean isHandled() {
		return true;
	}

	@Override
	public final void onCancelled(Throwable cause) {
		this.parent.onParentCancelled(this.owner());
	}
}
