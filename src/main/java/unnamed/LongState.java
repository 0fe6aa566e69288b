package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** A long kept in snapshot state (Compose's mutableLongStateOf). */
public final class LongState {
    public final MutableLongState real;

    public LongState(long value) {
        this.real = SnapshotLongStateKt.mutableLongStateOf(value);
    }
}
