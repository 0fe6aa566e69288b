package unnamed;

import java.util.Arrays;

/**
 * The window manager service reached through Shizuku (IWindowManager), for the orientation replay
 * on the virtual display: ignoring apps' orientation requests, freezing and thawing rotation.
 */
public class WindowManagerGateway {
    public final Object windowManager;
    public final HiddenApiInvoker helper;

    public WindowManagerGateway(Object windowManager) {
        this.windowManager = windowManager;
        this.helper = new HiddenApiInvoker(windowManager);
    }

    /** Locks displayId at rotation (0..3, Surface.ROTATION_*). */
    public boolean freezeDisplayRotation(int displayId, int rotation) throws Exception {
        return this.helper.callMethod("freezeDisplayRotation", Arrays.asList(displayId, rotation), null);
    }
}
