package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Runs orientation changes of virtual displays one at a time: a change for a surface runs only
 * while that surface still owns its display (DisplayOwnerRegistry), with a FrameState the change
 * re-validates before and after its work.
 */
public final class OrientationRuntime {
    private final Object lock = new Object();

    /**
     * Runs block with the surface's FrameState under the runtime lock. token and force are the
     * caller's (the token names who asked; force runs even for a surface that is no longer
     * registered).
     */
    public CallResult acquireAndRun(EventSource surface, Object token, boolean force, Converter block) {
        if (surface == null) {
            return new CallFailure("no surface", null);
        }
        synchronized (lock) {
            if (!force && DisplayOwnerRegistry.find(surface.displayId) != surface) {
                return new CallFailure("surface no longer owns display " + surface.displayId, null);
            }
            try {
                return new CallSuccess(block.invoke(new FrameState(surface)));
            } catch (CancellationException e) {
                throw e;
            } catch (RuntimeException e) {
                return new CallFailure("orientation change failed", e);
            }
        }
    }
}
