package unnamed;

import android.view.Display;
import android.view.Surface;

/** The virtual display being streamed: the trusted (Shizuku) one or a platform one. */
public interface VirtualDisplayHandle {
    void resize(int width, int height, int dpi);

    void setSurface(Surface surface);

    Display getDisplay();

    void release();
}
