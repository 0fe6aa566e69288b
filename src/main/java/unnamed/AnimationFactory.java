package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** Creates the platform WindowInsetsAnimation (API 30+) behind a NativeAnimationTrack. */
public abstract class AnimationFactory {
    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
