package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
    /**
     * Returns null when Android has no root insets for the view, as for a detached view. Otherwise
     * the root view is passed to impl before returning.
     */
    public static yu2 getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if(rootWindowInsets == null) {
            return null;
        }
        yu2 insets = yu2.c(rootWindowInsets, null);
        vu2 impl = insets.a;
        impl.y(insets);
        View rootView = view.getRootView();
        impl.d(rootView);
        impl.p(rootView);
        impl.q();
        return insets;
    }
}
