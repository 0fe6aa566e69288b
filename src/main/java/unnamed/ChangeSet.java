package unnamed;

import java.util.LinkedHashSet;

/** The objects changed since the last publish (double-buffered by the snapshot flow managers). */
public final class ChangeSet extends LinkedHashSet<Object> {
}
