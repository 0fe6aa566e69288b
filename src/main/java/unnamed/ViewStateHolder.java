package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * The window-insets holder of one view (one per View, cached weakly); accessors counts the
 * compositions currently reading it, which keep its insets listener attached.
 */
public final class ViewStateHolder {
    public static final WeakHashMap cache = new WeakHashMap();

    public final View view;
    public int accessors;

    public ViewStateHolder(View view) {
        this.view = view;
    }
}
