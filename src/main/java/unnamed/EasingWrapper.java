package unnamed;

/** An animation spec (the real AnimationSpec) an infinite transition's animation runs with. */
public final class EasingWrapper {
    public final androidx.compose.animation.core.AnimationSpec<?> real;

    public EasingWrapper(androidx.compose.animation.core.AnimationSpec<?> real) {
        this.real = real;
    }
}
