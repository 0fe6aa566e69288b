package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map under the names the code reads (no alignment lines; no connection counts). */
public abstract class Defaults3 {
    public static final Map DEFAULT = Collections.emptyMap();
    public static final Map NO_LINES = DEFAULT;
    public static final Map f = DEFAULT;
}
