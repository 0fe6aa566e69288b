package unnamed;

import android.graphics.Color;

/**
 * androidx.activity.EdgeToEdge's statics: the default navigation bar scrims and the per-process
 * EdgeToEdgeImpl chosen for the SDK level.
 */
public abstract class EdgeToEdgeDefaults {
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);
    public static EdgeToEdgeImpl cachedImpl;
}
