package unnamed;

/** Animation spec builders of the animation library. */
public abstract class Duration {
    /**
     * spring(dampingRatio, stiffness, visibilityThreshold); a set bit of mask takes that argument's
     * default (no bounce, medium stiffness, no threshold).
     */
    public static SpringAnimationSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringAnimationSpec(androidx.compose.animation.core.AnimationSpecKt.spring(
                (mask & 1) != 0 ? 1.0f : dampingRatio,
                (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold));
    }

    /**
     * tween(durationMillis, easing) with no delay; a set bit of mask takes that argument's default
     * (bit 1: 300 ms, bit 4: FastOutSlowInEasing; bit 2 is the delay's, always 0 here).
     */
    public static TimeSpec X(int durationMillis, int mask, Easing easing) {
        return new TimeSpec(androidx.compose.animation.core.AnimationSpecKt.tween(
                (mask & 1) != 0 ? 300 : durationMillis, 0,
                (mask & 4) != 0 ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing));
    }
}
