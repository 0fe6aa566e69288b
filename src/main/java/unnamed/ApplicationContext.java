package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The global state of the snapshot system's observers (Compose's SnapshotKt): the lock and the
 * registered observers, replaced as a whole under the lock, and the global snapshot's id, which
 * advance moves on.
 */
public abstract class ApplicationContext {
    public static final AdaptiveUtils lock = new AdaptiveUtils();
    public static List observers = Collections.emptyList();
    public static long globalSnapshotId;
    public static final Object noOpObserver = new Object();

    /** Applies the global snapshot and opens the next one; the observer is told of nothing. */
    public static void advance(Object observer) {
        synchronized (lock) {
            globalSnapshotId++;
        }
    }

    /** Throws unless the snapshot is open: not disposed, and its id in the set of open snapshots. */
    public static void checkOpen(Snapshot snapshot) {
        boolean open;
        synchronized (lock) {
            open = !snapshot.c && Snapshots.openIds.contains(snapshot.getId());
        }
        if (!open) {
            throw new IllegalStateException("Snapshot is not open");
        }
    }

    /**
     * One read observer for a nested snapshot: the observer given, and the parent's too when merge is
     * set; null when neither is there, either one alone when the other is missing or the same.
     */
    public static Converter mergeObservers(final Converter observer, Converter parent, boolean merge) {
        final Converter other = merge ? parent : null;
        if (observer == null || other == null || observer == other) {
            return observer != null ? observer : other;
        }
        return new Converter() {
            @Override
            public Object invoke(Object value) {
                observer.invoke(value);
                other.invoke(value);
                return UnitObject.INSTANCE;
            }
        };
    }
}
