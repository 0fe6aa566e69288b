package unnamed;

/** A finite animation spec (the real FiniteAnimationSpec): a tween, spring or keyframes. */
public final class TimeSpec {
    /** The default spring (spring() with no arguments). */
    public static final TimeSpec DEFAULT = new TimeSpec(androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 1500.0f, null));

    public final androidx.compose.animation.core.FiniteAnimationSpec<?> real;

    public TimeSpec(androidx.compose.animation.core.FiniteAnimationSpec<?> real) {
        this.real = real;
    }
}
