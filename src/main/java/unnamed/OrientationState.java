package unnamed;

/** The orientation mode in effect and a pending request for another; guarded by its own monitor. */
public final class OrientationState {
    public Object pendingRequest;
    public Object mode = OrientationMode.APP_DEFAULT;
}
