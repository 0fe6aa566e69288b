/*
 * Value type for a window's bounds and density, compared by both.
 */
package unnamed;

import android.graphics.Rect;

/** androidx.window's WindowMetrics: the window bounds and its density. */
public final class WindowMetricsInfo {
    public final Rect bounds;
    public final float density;

    public WindowMetricsInfo(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    @Override
    public boolean equals(Object other) {
        // Density is compared with ==, so bounds and density must both match exactly for two
        // metrics to be equal.
        return other instanceof WindowMetricsInfo && ((WindowMetricsInfo) other).bounds.equals(bounds)
                && ((WindowMetricsInfo) other).density == density;
    }

    @Override
    public int hashCode() {
        // Bounds hash times 31 plus the float's hash.
        return bounds.hashCode() * 31 + Float.hashCode(density);
    }

    @Override
    public String toString() {
        return "WindowMetrics(_bounds=" + bounds + ", density=" + density + ')';
    }
}
