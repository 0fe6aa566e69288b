package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification-listener services that are connected (MediaSessionNotificationListenerService
 * registers itself), and the media tracker's listener that hears of changes. All under lock.
 */
public abstract class ListenerRegistry {
    public static final Object lock = new Object();
    public static SwitchingFunction listener;
    private static final ArrayList<Object> services = new ArrayList<>();

    /** Callers hold lock. */
    public static List snapshot() {
        return new ArrayList<>(services);
    }

    public static void register(Object service) {
        changed(service, true);
    }

    public static void unregister(Object service) {
        changed(service, false);
    }

    private static void changed(Object service, boolean connected) {
        SwitchingFunction current;
        List now;
        synchronized (lock) {
            boolean changed = connected ? !services.contains(service) && services.add(service) : services.remove(service);
            if (!changed) {
                return;
            }
            current = listener;
            now = snapshot();
        }
        if (current != null) {
            current.onListenersChanged(now);
        }
    }
}
