package unnamed;

import kotlin.Unit;

/**
 * Compose's Snapshot.withoutReadObservation steps on the real snapshot system: the current
 * snapshot, a current snapshot that records no reads, and the restore of the one before.
 */
public abstract class SnapshotUtils {
    /** The snapshot current on this thread, or null when there is none. */
    public static Snapshot takeCurrent() {
        androidx.compose.runtime.snapshots.Snapshot current = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new ComposeSnapshot(current);
    }

    /** Makes a snapshot current that sees what previous sees but records no reads. */
    public static Snapshot takeNested(Snapshot previous) {
        return new ComposeSnapshot(androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(real(previous)));
    }

    /** Makes previous current again, with readObserver as its read observer, and ends nested. */
    @SuppressWarnings("unchecked")
    public static void restore(Snapshot previous, Snapshot nested, Converter readObserver) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(real(previous), real(nested),
                (kotlin.jvm.functions.Function1<Object, Unit>) (Object) readObserver);
    }

    private static androidx.compose.runtime.snapshots.Snapshot real(Snapshot snapshot) {
        return snapshot == null ? null : ((ComposeSnapshot) snapshot).real;
    }
}
