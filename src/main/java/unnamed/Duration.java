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
}
