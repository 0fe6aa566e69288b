package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The global state of the snapshot system's observers (Compose's SnapshotKt): the lock and the
 * registered observers, replaced as a whole under the lock.
 */
public abstract class ApplicationContext {
    public static final Object lock = new Object();
    public static List observers = Collections.emptyList();
}
