/*
 * Passes each event, with its activity, owner and data, unchanged to one EventDelegate created
 * along with the host.
 */
package unnamed;

public final class ProjectionHost extends SpacerBlock {
	public final EventDelegate delegate = new EventDelegate();

	public final void onEvent(HostActivity activity, EventOwner owner, HostEvent event, EventData data) {
		this.delegate.handle(activity, owner, event, data);
	}
}
