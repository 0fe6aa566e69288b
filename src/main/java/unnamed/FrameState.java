package unnamed;

import java.util.concurrent.CancellationException;

/**
 * One orientation change of a virtual display as OrientationRuntime runs it: the surface it is
 * for, and the source of the mode once attached. validate() is called before and after the work
 * and cancels it once the surface no longer owns its display (the session was torn down or
 * replaced meanwhile).
 */
public final class FrameState {
    public final EventSource surface;
    public OrientationSource source;

    public FrameState(EventSource surface) {
        this.surface = surface;
    }

    public void validate() {
        if (DisplayOwnerRegistry.find(surface.displayId) != surface) {
            throw new CancellationException("surface no longer owns display " + surface.displayId);
        }
    }

    /** Takes the source whose mode the change applies. */
    public void attach(OrientationSource source) {
        this.source = source;
    }
}
