package unnamed;

import android.view.animation.Interpolator;

/** The insets animation track below API 30: progress and interpolation kept by AnimationTrack itself. */
public final class CompatAnimationTrack extends AnimationTrack {
    public CompatAnimationTrack(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }
}
