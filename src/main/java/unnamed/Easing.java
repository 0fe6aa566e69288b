package unnamed;

/** An easing curve (the real Easing): maps a fraction of a segment's time to a fraction of its change. */
public interface Easing extends androidx.compose.animation.core.Easing {
    float ease(float fraction);

    @Override
    default float transform(float fraction) {
        return ease(fraction);
    }

    /** LinearEasing: the fraction unchanged. */
    Easing c = fraction -> fraction;
}
