package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

import io.github.fenmevan.FenmeVanService;

/**
 * The orientation callback bound to one virtual surface: apply(mode) replays that orientation
 * mode on the surface's display (DisplayOrientationController.apply) and returns the replay
 * result, or NoDisplayResult when the display is gone or the service is not running.
 */
public final class ListenerHolder2 implements Converter {
    public final EventSource surface;

    /** kind numbers the merged lambda class; this is its only one. */
    public ListenerHolder2(int kind, EventSource surface) {
        this.surface = surface;
    }

    @Override
    public Object apply(Object mode) {
        FenmeVanService service = FenmeVanService.instance;
        DisplayManager displayManager = service == null ? null : service.getSystemService(DisplayManager.class);
        Display display = displayManager == null ? null : displayManager.getDisplay(this.surface.displayId);
        if (display == null) {
            return NoDisplayResult.INSTANCE;
        }
        return DisplayOrientationController.apply(display, (OrientationMode) mode);
    }
}
