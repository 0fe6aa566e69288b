package unnamed;

import android.hardware.display.VirtualDisplay;

/** Releases a virtual display that will not be used, whichever kind it is. */
public final class DisplayReleaser {
    public static final DisplayReleaser INSTANCE = new DisplayReleaser();

    private DisplayReleaser() {
    }

    public void release(Object display) {
        if (display instanceof VirtualDisplayHandle) {
            ((VirtualDisplayHandle) display).release();
        } else if (display instanceof VirtualDisplay) {
            ((VirtualDisplay) display).release();
        }
    }
}
