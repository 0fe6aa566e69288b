package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;

/**
 * Compose UI's OwnerSnapshotObserver: a started SnapshotStateObserver whose change notices run at
 * once, and the callback that asks a layout node for a new lookahead measure when a state that its
 * lookahead measure read changes.
 */
public final class SnapshotObserver {
    public final SnapshotStateObserver observer;
    public final ValueMapper lookaheadMeasureCallback = node -> {
        LayoutNode.requestLookaheadRemeasure((LayoutNode) node, false, 7);
        return Unit.INSTANCE;
    };

    public SnapshotObserver() {
        observer = new SnapshotStateObserver(command -> {
            command.invoke();
            return Unit.INSTANCE;
        });
        observer.start();
    }
}
