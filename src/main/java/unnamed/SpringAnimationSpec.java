package unnamed;

/** A spring animation spec (the real SpringSpec). */
public final class SpringAnimationSpec {
    public final androidx.compose.animation.core.SpringSpec<?> real;

    public SpringAnimationSpec(androidx.compose.animation.core.SpringSpec<?> real) {
        this.real = real;
    }
}
