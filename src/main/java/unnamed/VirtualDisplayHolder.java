package unnamed;

import android.hardware.display.IDisplayManager;
import android.hardware.display.IVirtualDisplayCallback;
import android.view.Display;
import android.view.Surface;

/**
 * Forwards display changes to the display manager, with the callback identifying which virtual
 * display is meant.
 */
public final class VirtualDisplayHolder implements VirtualDisplayHandle {
    public final IDisplayManager displayManager;
    public final IVirtualDisplayCallback callback;
    public final Display display;

    public VirtualDisplayHolder(IDisplayManager displayManager, IVirtualDisplayCallback callback, Display display) {
        this.displayManager = displayManager;
        this.callback = callback;
        this.display = display;
    }

    /**
     * Resizes the virtual display.
     *
     * @param width  new width
     * @param height new height
     * @param dpi    new density
     */
    @Override
    public final void resize(int width, int height, int dpi) {
        try {
            displayManager.resizeVirtualDisplay(callback, width, height, dpi);
        } catch (Throwable th) {
            // Exceptions from the manager call, checked ones included, reach the caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets the surface the virtual display renders into.
     */
    @Override
    public final void setSurface(Surface surface) {
        try {
            // A null surface fails here with NullPointerException before the manager is called.
            surface.getClass();
            displayManager.setVirtualDisplaySurface(callback, surface);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Display getDisplay() {
        return this.display;
    }

    /**
     * Releases the virtual display.
     */
    @Override
    public final void release() {
        try {
            // A failure during release propagates unwrapped, the same as for resize and
            // setSurface.
            displayManager.releaseVirtualDisplay(callback);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
