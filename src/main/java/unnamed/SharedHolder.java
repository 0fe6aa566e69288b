package unnamed;

import java.util.LinkedHashSet;

/**
 * A process-wide set of listeners guarded by lock (OptionsHolder.defaultOptions): the running
 * service registers its ServiceEventSender while it lives. Kind 3 is the delegate of the signaling
 * client's connection pool (OkHttp's RealConnectionPool, see PoolHandle): session holds its
 * connections, lock its cleanup queue.
 */
public final class SharedHolder {
    public final int kind;
    public final Object lock;
    public final Object listeners = new LinkedHashSet();
    public final Object session;

    public SharedHolder(int kind) {
        this(kind, new Object(), null);
    }

    public SharedHolder(int kind, Object lock, Object session) {
        this.kind = kind;
        this.lock = lock;
        this.session = session;
    }

    public void addListener(Object listener) {
        synchronized (lock) {
            ((LinkedHashSet) listeners).add(listener);
        }
    }

    /** A copy taken under the lock, to call outside it. */
    public Object[] snapshot() {
        synchronized (lock) {
            return ((LinkedHashSet) listeners).toArray();
        }
    }
}
