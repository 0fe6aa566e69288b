/*
 * Keeps a shared AtomicBoolean in step with whether the IME inset type is currently controllable,
 * updating it on every change notification.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // typeMask is a bit set of inset types; the flag becomes true only when the ime bit is
        // present.
        this.imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
