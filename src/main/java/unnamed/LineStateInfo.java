package unnamed;

import android.window.BackEvent;

/**
 * androidx.activity's BackEventCompat: one step of a predictive back gesture (which edge, how
 * far, where the touch is, and the frame time from API 36).
 */
public final class LineStateInfo {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public LineStateInfo(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    /** BackEvent.getFrameTimeMillis (API 36), read reflectively; 0 where it does not exist. */
    public static long frameTimeOf(BackEvent event) {
        try {
            return (Long) BackEvent.class.getMethod("getFrameTimeMillis").invoke(event);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0L;
        }
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge
            + ", frameTimeMillis=" + frameTimeMillis + "}";
    }
}
