/*
 * Holds an activity's back dispatcher. registerCallbacks hands it the platform
 * OnBackInvokedDispatcher, so system back gestures reach the callbacks registered on this
 * dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;

/** An activity's OnBackPressedDispatcher, hooked to the platform back dispatcher (API 33+). */
public class BackCallbackRegistrar {
    public final OnBackPressedDispatcher dispatcher;

    public BackCallbackRegistrar(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void registerCallbacks(OnBackInvokedDispatcher invokedDispatcher) {
        this.dispatcher.setOnBackInvokedDispatcher(invokedDispatcher);
    }
}
