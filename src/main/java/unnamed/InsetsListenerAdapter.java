/*
 * Bridges the platform insets callback to an androidx InsetsListener. It wraps the incoming insets
 * as WindowInsetsCompat for the view, then turns the listener's answer back into platform insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/** Hands platform insets to an InsetsListener as WindowInsetsCompat and its answer back (ViewCompat's adapter). */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener listener;

    public InsetsListenerAdapter(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat result = this.listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets, v));
        WindowInsets platform = result.toWindowInsets();
        // When the compat result has no platform form, the incoming insets are returned unchanged,
        // so the view still gets a non-null value.
        return platform != null ? platform : insets;
    }
}
