package unnamed;

/**
 * A modifier node that animates over a duration it reads from snapshot state: priority is the block
 * that reads it into frameTime (nanoseconds), animationState the running animation, if any.
 */
public final class AnimatedNode {
    public long frameTime;
    public Object priority;
    public AnimationState animationState;

    /** Ends the running animation: it is complete and no longer the node's. */
    public void finishAnimation() {
        AnimationState state = this.animationState;
        if (state != null) {
            state.isComplete = true;
            this.animationState = null;
        }
    }

    /** Starts a new animation over frameTime. */
    public void startAnimation() {
        AnimationState state = new AnimationState();
        state.durationNanos = this.frameTime;
        this.animationState = state;
    }
}
