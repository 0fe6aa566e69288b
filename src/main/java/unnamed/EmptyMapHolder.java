package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Kotlin's EmptyMap: the one shared empty, read-only map.
 */
public abstract class EmptyMapHolder {
    public static final Map EMPTY = Collections.emptyMap();
}
