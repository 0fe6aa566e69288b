/*
 * Mutable, publicly writable record of one running animation: its spec and spec duration, elapsed
 * and total time in nanoseconds, current value, start vector and initial velocity.
 */
package unnamed;

public final class AnimationState {
    public long animationSpecDuration;
    public SpecHolder animationSpec;
    public boolean isComplete;
    public float value;
    public long durationNanos;
    public final FloatVector startValue = new FloatVector(0.0F);
    public long progressNanos;
    public FloatVector initialVelocity;

    @Override
    public final String toString() {
        // Joins every field into one debug string, so a field added later needs adding here too.
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: " + this.isComplete + ", value: " + this.value + ", start: " + this.startValue + ", initialVelocity: " + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: " + this.animationSpecDuration;
    }
}
