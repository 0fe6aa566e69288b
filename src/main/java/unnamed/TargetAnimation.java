package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TargetBasedAnimation;

/**
 * An animation from an initial to a target value with a spec and a converter (the real
 * TargetBasedAnimation); a null initial velocity starts it at rest.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TargetAnimation {
    public final TargetBasedAnimation real;

    public TargetAnimation(EasingWrapper spec, ValueConverter converter, Object initialValue, Object targetValue,
            AnimationVector initialVelocity) {
        this.real = new TargetBasedAnimation(spec.real, converter.real, initialValue, targetValue, initialVelocity);
    }
}
