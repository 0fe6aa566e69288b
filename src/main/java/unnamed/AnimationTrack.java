/*
 * Holds one animation's fixed type, interpolator and duration, plus a mutable progress value that
 * callers set and then read back through the interpolator. The scale is 1 unless a subclass
 * overrides it.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationTrack {
    public final long duration;
    public final Interpolator interpolator;
    public float progress;
    public final int type;

    public AnimationTrack(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float progress = this.progress;
        Interpolator interpolator = this.interpolator;
        // With no interpolator the raw progress comes back unchanged, so a null interpolator gives
        // linear timing.
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public int getType() {
        return this.type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
