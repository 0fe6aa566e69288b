package unnamed;

/** Per-thread state of the snapshot observer code: the derived-state observer stack. */
public abstract class SnapshotThreadLocals {
    public static final ThreadLocalSlot observerStack = new ThreadLocalSlot();
}
