package unnamed;

/** Compose's UndoManager as the key handler uses it: set forceNextSnapshot to start a new undo step. */
public final class UndoTracker {
    public boolean forceNextSnapshot;
}
