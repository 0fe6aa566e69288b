package unnamed;

/** An infinite transition's animation spec (the real InfiniteRepeatableSpec): a duration-based spec repeated forever, restarting. */
public final class EasingWrapper {
    public final androidx.compose.animation.core.AnimationSpec<?> real;

    public EasingWrapper(androidx.compose.animation.core.DurationBasedAnimationSpec<?> spec) {
        this.real = InfiniteTransitionLoop.repeat(spec);
    }

    public EasingWrapper(TimeSpec spec) {
        this((androidx.compose.animation.core.DurationBasedAnimationSpec<?>) spec.real);
    }
}
