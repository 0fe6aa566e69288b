/*
 * Keeps a WindowInsetsCompat together with the platform WindowInsets it wraps, and subclasses
 * implement the inset and visibility queries by type mask.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat's implementation over platform insets (its Impl base): the host and the platform insets. */
public abstract class WindowInsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsetsImpl other) {
        // Builds a fresh WindowInsets from the other's through the platform copy constructor, so
        // the two impls hold separate objects.
        this(host, new WindowInsets(other.platformInsets));
    }

    public abstract Insets getInsets(int type);

    public abstract Insets getInsetsIgnoringVisibility(int type);

    public abstract boolean isVisible(int types);

    public abstract void setRootView(View view);
}
