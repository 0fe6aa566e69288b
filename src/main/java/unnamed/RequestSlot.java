package unnamed;

/**
 * The virtual launcher's current owner of its surface. Every change of owner bumps generation
 * under lock; once cancelled (onDestroy) no new owner may be made.
 */
public final class RequestSlot {
    public final Object lock = new Object();
    public boolean cancelled;
    public LauncherOwner current;
    public long generation;

    /** Drops owner if it is still the current one. */
    public final void release(LauncherOwner owner) {
        if (owner == null) {
            return;
        }
        synchronized (lock) {
            if (current == owner) {
                current = null;
                generation = generation + 1L;
            }
        }
    }
}
