package unnamed;

/** A finite animation spec (the real FiniteAnimationSpec): a tween, spring or keyframes. */
public final class TimeSpec {
    public final androidx.compose.animation.core.FiniteAnimationSpec<?> real;

    public TimeSpec(androidx.compose.animation.core.FiniteAnimationSpec<?> real) {
        this.real = real;
    }
}
