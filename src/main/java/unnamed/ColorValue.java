package unnamed;

/** An easing curve given by a real Compose Easing (a keyframe's easing in the copied indicator code). */
public final class ColorValue implements Easing {
    public final androidx.compose.animation.core.Easing real;

    public ColorValue(androidx.compose.animation.core.Easing real) {
        this.real = real;
    }

    @Override
    public float ease(float fraction) {
        return real.transform(fraction);
    }
}
