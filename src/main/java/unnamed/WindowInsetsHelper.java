/*
 * Static helpers for a view's window-insets listener, kept in view tags. Method a forwards insets
 * to the listener stored under tag zee. Method b installs an adapter around a given
 * InsetsListener, or puts the tagged listener back when none is given.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static void a(WindowInsets windowInsets, View view) {
        // If the tag is empty the insets are not handled, and the cast throws if the tag holds
        // another type.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.zee);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void b(View view, InsetsListener listener) {
        InsetsListenerAdapter adapter;
        if (listener != null) {
            adapter = new InsetsListenerAdapter(view, listener);
        } else {
            adapter = null;
        }
        // Below API 30 the adapter is also recorded under tag zex, or null is recorded when no
        // listener was given.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.zex, adapter);
        }
        // When tag zez is set, the view's listener is left untouched.
        if (view.getTag(R.id.zez) != null) {
            return;
        }
        if (adapter != null) {
            view.setOnApplyWindowInsetsListener(adapter);
        } else {
            // With no listener given, the listener saved under tag zee is restored. If that tag is
            // empty, the view's listener is cleared.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.zee));
        }
    }
}
