/*
 * Reads the current window's bounds and density from Android's WindowManager. computeWindowMetrics
 * uses the context's own WindowManager when it is a UI context, or the application context's
 * otherwise, and only null-checks the source argument. getDensity always asks the given context.
 * The class has no state, so its two static instances behave the same.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsCalculator implements WindowMetricsSource, DensityProvider {
    public static final WindowBoundsCalculator INSTANCE = new WindowBoundsCalculator();
    public static final WindowBoundsCalculator SHARED = new WindowBoundsCalculator();

    @Override
    public WindowMetricsInfo computeWindowMetrics(ContextWrapper contextWrapper, WindowMetricsSource source) {
        source.getClass();
        WindowManager windowManager;
        if (contextWrapper.isUiContext()) {
            windowManager = contextWrapper.getSystemService(WindowManager.class);
        } else {
            windowManager = contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        }
        // The current metrics are fetched twice, once for bounds and once for density, so the two
        // values come from separate calls.
        return new WindowMetricsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public float getDensity(ContextWrapper contextWrapper) {
        return contextWrapper.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
