package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/** Finds the Display a window owner is shown on (null: none, or the display is gone). */
public abstract class DisplayLookup {
    /** The displays the recents side tracks (the same registry as RecentsRegistry.displays). */
    public static final DisplayRegistry registry = RecentsRegistry.displays;

    public static Display findDisplay(WindowOwner owner) {
        return owner == null ? null : displayById(owner.getDisplayId());
    }

    static Display displayById(int displayId) {
        if (displayId < 0) {
            return null;
        }
        DisplayManager manager = (DisplayManager) AppContext.get().getSystemService(Context.DISPLAY_SERVICE);
        return manager != null ? manager.getDisplay(displayId) : null;
    }
}
