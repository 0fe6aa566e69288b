package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose animation's easings under the names the callers use. */
public final class Easings {
    public static final Easing linear = EasingKt.getLinearEasing();

    private Easings() {
    }
}
