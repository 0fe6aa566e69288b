package unnamed;

import java.util.LinkedHashMap;

/**
 * The live virtual-surface owners (one per virtual display), by display id. The service registers
 * the owner of the display it streams and removes it at teardown; the launcher and recents look
 * their display up here.
 */
public abstract class DisplayOwnerRegistry {
    private static final LinkedHashMap<Integer, EventSource> owners = new LinkedHashMap<>();

    public static void register(EventSource owner) {
        synchronized (owners) {
            owners.put(owner.displayId, owner);
        }
    }

    /** Removes owner only if it is still the one registered for its display. */
    public static void remove(EventSource owner) {
        synchronized (owners) {
            owners.remove(owner.displayId, owner);
        }
    }

    public static EventSource find(int displayId) {
        synchronized (owners) {
            return owners.get(displayId);
        }
    }
}
