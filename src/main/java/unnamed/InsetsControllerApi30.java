package unnamed;

import android.view.Window;

/**
 * The insets controller the virtual launcher builds (mode 1 from API 30); apply() hides the system
 * bars, leaving them reachable by a swipe.
 */
public class InsetsControllerApi30 extends LegacyInsetsController {
    public InsetsControllerApi30(Window window, ViewHolder keyboard, int mode) {
        super(window, keyboard.view, mode);
    }

    public final void apply() {
        hideSystemBars();
    }
}
