package unnamed;

import android.content.ContextWrapper;

/** androidx.window's WindowMetricsCalculator: the current window bounds and density of a context. */
public interface WindowMetricsSource {
    WindowMetricsInfo computeWindowMetrics(ContextWrapper context, WindowMetricsSource source);
}
