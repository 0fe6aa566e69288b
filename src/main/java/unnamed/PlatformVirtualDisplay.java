package unnamed;

import android.hardware.display.VirtualDisplay;
import android.view.Display;
import android.view.Surface;

/** A virtual display the app created itself through DisplayManager (the pre-33 fallback). */
public final class PlatformVirtualDisplay implements VirtualDisplayHandle {
    public final VirtualDisplay display;

    public PlatformVirtualDisplay(VirtualDisplay display) {
        this.display = display;
    }

    @Override
    public void resize(int width, int height, int dpi) {
        display.resize(width, height, dpi);
    }

    @Override
    public void setSurface(Surface surface) {
        display.setSurface(surface);
    }

    @Override
    public Display getDisplay() {
        return display.getDisplay();
    }

    @Override
    public void release() {
        display.release();
    }
}
