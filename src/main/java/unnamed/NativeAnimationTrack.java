/*
 * Adapts a platform WindowInsetsAnimation to AnimationTrack, taking its type mask, interpolator
 * and duration and keeping progress in step with it.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

/** An insets animation track backed by the platform WindowInsetsAnimation (API 30+). */
public final class NativeAnimationTrack extends AnimationTrack {
    public final WindowInsetsAnimation real;

    public NativeAnimationTrack(WindowInsetsAnimation real) {
        super(real.getTypeMask(), real.getInterpolator(), real.getDurationMillis());
        this.real = real;
    }

    @Override
    public float getInterpolatedProgress() {
        return this.real.getInterpolatedFraction();
    }

    @Override
    public void setProgress(float progress) {
        super.setProgress(progress);
        // Mirrors progress to the platform animation, whose interpolated fraction
        // getInterpolatedProgress reads back.
        this.real.setFraction(progress);
    }
}
