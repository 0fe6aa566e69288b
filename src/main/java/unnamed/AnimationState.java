package unnamed;

public final class AnimationState {
    public long animationSpecDuration;
    public SpecHolder animationSpec;
    public boolean isComplete;
    public float value;
    public long durationNanos;
    public final androidx.compose.animation.core.AnimationVector1D startValue = new androidx.compose.animation.core.AnimationVector1D(0.0F);
    public long progressNanos;
    public androidx.compose.animation.core.AnimationVector1D initialVelocity;

    @Override
    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: " + this.isComplete + ", value: " + this.value + ", start: " + this.startValue + ", initialVelocity: " + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: " + this.animationSpecDuration;
    }
}
