package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * androidx.core WindowInsetsControllerCompat's implementation for a window (mode 1: API 30+
 * WindowInsetsController, mode 0: the older system UI flags); the real compat class picks the same
 * implementation for the SDK level, so every call hands on to it.
 */
public class LegacyInsetsController {
    public final Window window;
    public final int mode;
    public final WindowInsetsControllerCompat controller;

    public LegacyInsetsController(Window window, ViewCompatHelper keyboard, int mode) {
        this(window, keyboard.view, mode);
    }

    protected LegacyInsetsController(Window window, View view, int mode) {
        this.window = window;
        this.mode = mode;
        this.controller = new WindowInsetsControllerCompat(window, view != null ? view : window.getDecorView());
    }

    /** setAppearanceLightNavigationBars */
    public void setEnabledState(boolean isEnabled) {
        controller.setAppearanceLightNavigationBars(isEnabled);
    }

    /** setAppearanceLightStatusBars */
    public void setRunning(boolean isRunning) {
        controller.setAppearanceLightStatusBars(isRunning);
    }

    /** Hides status and navigation bars; a swipe shows them transiently. */
    public void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** Shows the system bars again. */
    public void reset() {
        controller.show(WindowInsetsCompat.Type.systemBars());
    }

    /** Hides the soft keyboard. */
    public void release() {
        controller.hide(WindowInsetsCompat.Type.ime());
    }
}
