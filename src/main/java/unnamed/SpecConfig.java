package unnamed;

/** A tween animation spec (the real TweenSpec), as AnimationSpecs.create builds it. */
public final class SpecConfig {
    public final androidx.compose.animation.core.TweenSpec<?> real;

    public SpecConfig(androidx.compose.animation.core.TweenSpec<?> real) {
        this.real = real;
    }
}
