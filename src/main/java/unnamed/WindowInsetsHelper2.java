/*
 * Returns a view's root window insets as WindowInsetsCompat, fetched through androidx ViewCompat.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
    public static androidx.core.view.WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        return androidx.core.view.ViewCompat.getRootWindowInsets(view);
    }
}
