/*
 * Set of in-flight request ids, guarded by the tracker's own monitor in both methods.
 */
package unnamed;

import java.util.LinkedHashSet;

/** Ids of requests in flight. */
public final class RequestTracker {
    private final LinkedHashSet<Object> pending = new LinkedHashSet<>();

    /**
     * Returns false if the id is already pending, which marks a duplicate.
     */
    public synchronized boolean begin(Object id) {
        return pending.add(id);
    }

    public synchronized boolean end(Object id) {
        return pending.remove(id);
    }
}
