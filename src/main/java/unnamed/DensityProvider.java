package unnamed;

import android.content.ContextWrapper;

/** androidx.window's density source: the density of a context's current window. */
public interface DensityProvider {
    float getDensity(ContextWrapper context);
}
