package unnamed;

/** A caller's hold on one virtual-display session: valid while its task is the registry's current one. */
public final class SessionHandle {
    public final SessionRegistry registry;
    public final RecentTask task;

    public SessionHandle(SessionRegistry registry, RecentTask task) {
        this.registry = registry;
        this.task = task;
    }

    /** Throws StaleSessionException once another session (or none) is current. */
    public void ensureActive() {
        synchronized (registry.lock) {
            ActiveSession active = (ActiveSession) registry.current;
            if (active == null || active.task != task) {
                throw new StaleSessionException();
            }
        }
    }

    /** Runs release, then ends the session if it is still the current one. */
    public void finish(Action release) {
        try {
            if (release != null) {
                release.execute();
            }
        } finally {
            registry.close(task);
        }
    }
}
