/*
 * Contract that reports availability and attaches to a View with a Density.
 */
package unnamed;

import android.view.View;

public interface VirtualDisplayLauncher {
    boolean isAvailable();

    MagnifierHandle attach(View view, Density density);
}
