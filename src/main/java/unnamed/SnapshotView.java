package unnamed;

/** A Compose snapshot (the real androidx.compose.runtime.snapshots.Snapshot) as apply observers receive it. */
public final class SnapshotView {
    public final androidx.compose.runtime.snapshots.Snapshot real;

    public SnapshotView(androidx.compose.runtime.snapshots.Snapshot real) {
        this.real = real;
    }
}
