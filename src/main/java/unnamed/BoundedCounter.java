package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** A position and its limit kept in snapshot state, so readers of the scroll conditions recompose. */
public final class BoundedCounter {
    public final MutableIntState current;
    public final MutableIntState limit;

    public BoundedCounter(int current, int limit) {
        this.current = SnapshotIntStateKt.mutableIntStateOf(current);
        this.limit = SnapshotIntStateKt.mutableIntStateOf(limit);
    }
}
