package unnamed;

/**
 * The scope an anchored drag runs in (Compose's AnchoredDragScope): dragTo moves the state's
 * offset and records the last known velocity.
 */
public final class OffsetDragScope {
    public final DraggableAnchorsState state;

    public OffsetDragScope(DraggableAnchorsState state) {
        this.state = state;
    }

    public void dragTo(float newOffset, float lastKnownVelocity) {
        this.state.getOffsetState().setFloatValue(newOffset);
        this.state.getLastVelocity().setFloatValue(lastKnownVelocity);
    }
}
