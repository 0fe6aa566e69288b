package unnamed;

import io.github.fenmevan.FenmeVanService;
import io.github.fenmevan.RemoteInputMethodService;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide slot of the open remote input session (an ActiveInputBinding, or null). Changes are
 * reported to the running FenmeVanService, which tells the browsers (type text-input).
 */
public abstract class RemoteInputRegistry {
    public static final LockedValue current = new LockedValue();
    private static final AtomicLong lastSessionId = new AtomicLong();

    /** Opens a new session for the field of packageName; it replaces any open one. */
    public static RemoteInputSession open(RemoteInputMethodService service, String packageName) {
        RemoteInputSession session = new RemoteInputSession(lastSessionId.incrementAndGet(), packageName);
        synchronized (current.lock) {
            current.value = new ActiveInputBinding(session, service);
        }
        notifyService(session);
        return session;
    }

    /** Closes session if it is still the open one; a newer session is left alone. */
    public static void close(RemoteInputSession session) {
        boolean closed = false;
        synchronized (current.lock) {
            ActiveInputBinding active = (ActiveInputBinding) current.value;
            if (active != null && active.session.equals(session)) {
                current.value = null;
                closed = true;
            }
        }
        if (closed) {
            notifyService(null);
        }
    }

    public static ActiveInputBinding active() {
        synchronized (current.lock) {
            return (ActiveInputBinding) current.value;
        }
    }

    // Runs DispatchTask kind 28 on the service's main thread: a session is broadcast as started,
    // null as finished.
    private static void notifyService(RemoteInputSession session) {
        FenmeVanService service = FenmeVanService.instance;
        if (service == null) {
            return;
        }
        service.mainHandler.post(() -> new DispatchTask(28, service, session).execute());
    }
}
