package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The hub's event stream (a real kotlinx SharedFlow): events published from the sessions'
 * threads, collected by LanSessionManager.
 */
public final class PeerEventBuffer {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 256, BufferOverflow.SUSPEND);

    /** Queues an event for the collectors; false when 256 events are already waiting. */
    public boolean publish(Object event) {
        return flow.tryEmit(event);
    }
}
