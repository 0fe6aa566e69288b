package unnamed;

import java.util.LinkedHashSet;

/**
 * A process-wide set of listeners guarded by lock (OptionsHolder.defaultOptions): the running
 * service registers its ServiceEventSender while it lives.
 */
public final class SharedHolder {
    public final int kind;
    public final Object lock = new Object();
    public final Object listeners = new LinkedHashSet();

    public SharedHolder(int kind) {
        this.kind = kind;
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
