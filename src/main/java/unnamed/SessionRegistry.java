package unnamed;

/**
 * Registry of the virtual-display sessions: the current session (an ActiveSession with its task)
 * under {@code lock}, and the lookups the redirect uses (the task running on a display, and whether
 * it still matches a live session).
 */
public final class SessionRegistry {
    public final Object lock = new Object();
    /** The current session (ActiveSession) or null. Written under lock. */
    public Object current;
    /** RedirectJob's checks span 300 + 700 ms. */
    public static final long REDIRECT_WINDOW_MS = 1000L;
    private RecentTask lastMatched;
    private long lastMatchAt;

    /** Makes session the current one and returns its handle. */
    public SessionHandle open(ActiveSession session) {
        synchronized (lock) {
            current = session;
        }
        return new SessionHandle(this, session.task);
    }

    /** Clears the current session if it still runs task. */
    public boolean close(RecentTask task) {
        synchronized (lock) {
            ActiveSession active = (ActiveSession) current;
            if (active == null || active.task != task) {
                return false;
            }
            current = null;
            return true;
        }
    }

    /**
     * The task of the session on displayId: the current session's if it runs there, else the task of
     * the surface that owns the display now; null if the display has no owner.
     */
    public RecentTask findTask(int displayId) {
        synchronized (lock) {
            ActiveSession active = (ActiveSession) current;
            if (active != null && active.task != null && active.task.displayId == displayId) {
                return active.task;
            }
        }
        EventSource owner = DisplayOwnerRegistry.find(displayId);
        return owner == null ? null : RecentTask.of(owner);
    }

    /**
     * A match while task's surface still owns its display, else null. Input is injected many times a
     * second and each match starts a redirect job that watches for about a second (RedirectJob), so a
     * display matches at most once per REDIRECT_WINDOW_MS.
     */
    public TaskMatch lookup(RecentTask task) {
        if (task == null || !task.isLive()) {
            return null;
        }
        long now = android.os.SystemClock.uptimeMillis();
        synchronized (lock) {
            if (task.equals(lastMatched) && now - lastMatchAt < REDIRECT_WINDOW_MS) {
                return null;
            }
            lastMatched = task;
            lastMatchAt = now;
        }
        return new TaskMatch(task);
    }
}
