/*
 * Chooses the animation track by API level: on 30 and above it wraps a platform-created animation,
 * and below that it uses a compat track built from the same arguments.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InsetsAnimationHolder {
    public AnimationTrack track;

    public InsetsAnimationHolder(int i, Interpolator interpolator, long j) {
        this.track = (Build.VERSION.SDK_INT >= 30 ? new NativeAnimationTrack(AnimationFactory.create(i, interpolator, j)) : new CompatAnimationTrack(i, interpolator, j));
    }
}
