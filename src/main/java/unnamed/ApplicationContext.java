package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The global state of the snapshot system's observers (Compose's SnapshotKt): the lock and the
 * registered observers, replaced as a whole under the lock, and the global snapshot's id, which
 * advance moves on.
 */
public abstract class ApplicationContext {
    public static final Object lock = new Object();
    public static List observers = Collections.emptyList();
    public static long globalSnapshotId;
    public static final Object noOpObserver = new Object();

    /** Applies the global snapshot and opens the next one; the observer is told of nothing. */
    public static void advance(Object observer) {
        synchronized (lock) {
            globalSnapshotId++;
        }
    }
}
