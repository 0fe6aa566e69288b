package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The table of WebRTC LAN sessions, keyed by connectionRequestId (at most MAX_SESSIONS). Sessions
 * report to `listener` (ServiceCommandLambda's default case), which keeps the ready flags and
 * counts and republishes each event on `events` for LanSessionManager.
 */
public final class PeerSessionManager {
    public static final int MAX_SESSIONS = 4;

    /** The WebRTC engine (a PeerConnectionProvider), or the service's stats sink whose target is the service. */
    public final Object engine;
    public final ScopeHandle scope;
    /** Guards sessions, the flags of its entries and nextFrameId. */
    public final Object lock = new Object();
    public final LinkedHashMap sessions = new LinkedHashMap();
    public int nextFrameId;
    public final AtomicStateRef connectedCount = new AtomicStateRef(Integer.valueOf(0));
    public final AtomicStateRef sessionCount = new AtomicStateRef(Integer.valueOf(0));
    public final ContinuationWrapper channelEventFlow = new ContinuationWrapper(connectedCount, null);
    public final ContinuationWrapper updateCountsFlow = new ContinuationWrapper(sessionCount, null);
    public final PeerEventBuffer eventBuffer = new PeerEventBuffer();
    public final kotlinx.coroutines.flow.SharedFlow events = eventBuffer.flow;
    public final ServiceCommandLambda listener;

    public PeerSessionManager(Object engine, ScopeHandle scope) {
        this.engine = engine;
        this.scope = scope;
        this.listener = new ServiceCommandLambda(1, this, PeerSessionManager.class, "onEvent", "onEvent(Lio/github/fenmevan/PeerHubEvent;)V", 0, 0, 12);
    }

    private PeerConnectionProvider provider() {
        if (engine instanceof PeerConnectionProvider) {
            return (PeerConnectionProvider) engine;
        }
        if (engine instanceof WebRtcStatsSink && ((WebRtcStatsSink) engine).target instanceof io.github.fenmevan.FenmeVanService) {
            return ((io.github.fenmevan.FenmeVanService) ((WebRtcStatsSink) engine).target).toastRelay;
        }
        return null;
    }

    /** Creates the session of a browser that is about to send its offer. */
    public PeerSessionOpen openSession(SessionParams params) {
        synchronized (lock) {
            if (sessions.containsKey(params.connectionRequestId)) {
                return PeerSessionOpen.REJECTED;
            }
            if (sessions.size() >= MAX_SESSIONS) {
                return PeerSessionOpen.LIMIT_REACHED;
            }
            PeerConnectionProvider provider = provider();
            if (provider == null) {
                return PeerSessionOpen.REJECTED;
            }
            WebRtcSession session;
            try {
                session = new WebRtcSession(params, provider, listener);
            } catch (RuntimeException e) {
                android.util.Log.w("FenmeVanRtc", "create session failed", e);
                return PeerSessionOpen.REJECTED;
            }
            sessions.put(params.connectionRequestId, new SessionEntry(session));
            updateCounts();
            return PeerSessionOpen.OPENED;
        }
    }

    public WebRtcSession getSession(String connectionRequestId) {
        synchronized (lock) {
            SessionEntry entry = (SessionEntry) sessions.get(connectionRequestId);
            return entry == null ? null : entry.session;
        }
    }

    /** The browser is authorised (a finished pairing): it now receives the stream. */
    public void markPaired(String connectionRequestId) {
        synchronized (lock) {
            SessionEntry entry = (SessionEntry) sessions.get(connectionRequestId);
            if (entry != null) {
                entry.paired = true;
                updateCounts();
            }
        }
    }

    /** The browser is authorised (a verified reconnect): it now receives the stream. */
    public void markReady(String connectionRequestId) {
        markPaired(connectionRequestId);
    }

    /** The open, authorised sessions. */
    public ArrayList activeSessions() {
        ArrayList list = new ArrayList();
        synchronized (lock) {
            for (Object value : sessions.values()) {
                SessionEntry entry = (SessionEntry) value;
                if (entry.paired && !entry.session.closed) {
                    list.add(entry.session);
                }
            }
        }
        return list;
    }

    public ArrayList getReadySessions() {
        return activeSessions();
    }

    /** Sends a control-channel text to one session; false when it is unknown, closed or full. */
    public boolean sendMessage(String connectionRequestId, String text) {
        WebRtcSession session = getSession(connectionRequestId);
        return session != null && !session.closed && session.sendText(text);
    }

    /** Sends a text to one session, or to every authorised one when target is null. */
    public void send(String target, String payload) {
        if (target != null) {
            sendMessage(target, payload);
            return;
        }
        for (Object session : activeSessions()) {
            ((WebRtcSession) session).sendText(payload);
        }
    }

    /** Closes a session on its executor; it reports ConnectionClosedState, which removes it. */
    public void disconnect(String connectionRequestId, FailureReason reason) {
        WebRtcSession session = getSession(connectionRequestId);
        if (session != null) {
            session.executor.execute(new ServiceTask(5, session, reason));
        }
    }

    public void failSession(String connectionRequestId, FailureReason reason) {
        disconnect(connectionRequestId, reason);
    }

    public void removeSession(String connectionRequestId, FailureReason reason) {
        disconnect(connectionRequestId, reason);
    }

    /** Callers hold lock. Publishes the session and authorised-session counts. */
    public void updateCounts() {
        int paired = 0;
        for (Object value : sessions.values()) {
            if (((SessionEntry) value).paired) {
                paired++;
            }
        }
        sessionCount.setValue(Integer.valueOf(sessions.size()));
        connectedCount.setValue(Integer.valueOf(paired));
    }

    /** A session's event (ServiceCommandLambda's default case does the same). */
    public void onEvent(PeerHubEvent event) {
        synchronized (lock) {
            if (event instanceof LanReadyEvent) {
                SessionEntry entry = (SessionEntry) sessions.get(((LanReadyEvent) event).connectionRequestId);
                if (entry != null) {
                    entry.ready = true;
                }
                updateCounts();
            } else if (event instanceof ConnectionClosedState) {
                sessions.remove(((ConnectionClosedState) event).connectionRequestId);
                updateCounts();
            }
        }
        eventBuffer.publish(event);
    }
}
