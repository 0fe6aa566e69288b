package unnamed;

import java.util.Map;

/** The animation library's visibility thresholds by converter (the real VisibilityThresholdMap). */
public abstract class ThresholdRegistry {
    public static final Map THRESHOLDS = androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThresholdMap();
}
