package unnamed;

import android.graphics.Path;

/** Compose's Path as the text code draws into it: the android Path it wraps (PathBuffer is one). */
public abstract class PathWrapper {
    public final Path path;

    protected PathWrapper(Path path) {
        this.path = path;
    }
}
