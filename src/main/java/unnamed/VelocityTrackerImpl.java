package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/** Compose's 2D velocity tracker: one real 1D tracker per axis. */
public final class VelocityTrackerImpl {
    public final VelocityTracker1D xTracker = new VelocityTracker1D(false);
    public final VelocityTracker1D yTracker = new VelocityTracker1D(false);

    /** Adds a pointer position (px) at timeMillis. */
    public void addPosition(long timeMillis, float x, float y) {
        this.xTracker.addDataPoint(timeMillis, x);
        this.yTracker.addDataPoint(timeMillis, y);
    }

    public void resetTracking() {
        this.xTracker.resetTracking();
        this.yTracker.resetTracking();
    }
}
