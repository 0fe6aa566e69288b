package unnamed;

import android.util.Log;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The host's connection to the signaling server: one OkHttp WebSocket to
 * `{base}/ws/host/{hostId}` (base: the setting `fenmevan.signaling.baseUrl`, default the URL the
 * service passes), reconnected after 1, 2, 4, 8, 16, then every 30 s while started, with a
 * heartbeat every 20 s. Inbound frames are decoded by SignalingCodec and handed to the listener
 * (LanSessionManager); the listener sees Connecting/Reconnecting, Authenticating once the socket is
 * open, and Connected once the server accepts the host (a `host.ready` frame, or any message other
 * than the host challenge).
 */
public final class WebSocketClient {
    public static final Object defaults = new Object();
    private static final String TAG = "FenmeVanSignal";
    static final long[] RETRY_DELAYS_MS = {1000L, 2000L, 4000L, 8000L, 16000L, 30000L};
    static final long HEARTBEAT_MS = 20000L;

    public final ServerUrl baseUrl;
    public final String hostId;
    public final SignalingHttpClient httpClient;
    public final ScheduledTaskRunner scheduler;
    /** Guards every field below. */
    public final Object lock = new Object();
    public final Object stateLock = lock;
    /** Set while the client is started (connects and reconnects). */
    public boolean active;
    /** Bumped whenever the current socket is given up; callbacks of older sockets are ignored. */
    public long generation;
    public LanSessionManager listenerRef;
    /** The scheduled reconnect. */
    public TimerHandle connectJob;
    /** The scheduled heartbeat. */
    public TimerHandle pingJob;
    public SignalingSocket webSocket;
    /**
     * The default network's handle as the network-change handler last saw it; a new handle makes
     * that handler close the socket and reconnect.
     */
    public Long lastPong;
    public int attempt;
    public boolean connected;

    public WebSocketClient(ServerUrl baseUrl, String hostId, SignalingHttpClient httpClient, ScheduledTaskRunner scheduler) {
        this.baseUrl = ServerUrl.signalingBase(baseUrl);
        this.hostId = hostId;
        this.httpClient = httpClient;
        this.scheduler = scheduler;
    }

    /** Opens a socket unless stopped or one is already open or opening. */
    public void connect() {
        long currentGeneration;
        boolean reconnecting;
        synchronized (lock) {
            if (!active || webSocket != null) {
                return;
            }
            if (connectJob != null) {
                connectJob.cancel();
                connectJob = null;
            }
            currentGeneration = generation;
            // A socket that was connected until now was given up for a new network.
            reconnecting = attempt > 0 || connected;
            connected = false;
        }
        if (!reconnecting) {
            // Later attempts were already reported as Reconnecting when the socket was lost or
            // the network changed.
            notifyState(ConnectionState.Connecting);
        }
        Request request = new Request.Builder().url(baseUrl.resolvePath("ws", "host", hostId)).build();
        WebSocket opened = httpClient.client.newWebSocket(request, new Listener(currentGeneration));
        boolean stale;
        synchronized (lock) {
            stale = !active || generation != currentGeneration || webSocket != null;
            if (!stale) {
                webSocket = new SignalingSocket(opened);
            }
        }
        if (stale) {
            opened.cancel();
        }
    }

    /** Sends one message on the open socket; false when there is none or the frame was refused. */
    public boolean send(Object message) {
        SignalingSocket current;
        synchronized (lock) {
            current = active ? webSocket : null;
        }
        if (current == null) {
            return false;
        }
        String text;
        try {
            text = SignalingCodec.encode(message);
        } catch (RuntimeException e) {
            Log.w(TAG, "encode failed: " + message.getClass().getSimpleName(), e);
            return false;
        }
        return current.send(text);
    }

    /** Withdraws the host's current pairing invitation. */
    public boolean closeConnection(ConnectionInfo info) {
        return send(info);
    }

    /** Stops for good: closes the socket with 1000 "stopped" and reports Stopped. */
    public void stop() {
        SignalingSocket current;
        synchronized (lock) {
            if (!active) {
                return;
            }
            active = false;
            generation = Math.addExact(generation, 1L);
            cancelTimersLocked();
            current = webSocket;
            webSocket = null;
            attempt = 0;
            connected = false;
        }
        if (current != null) {
            current.close(1000, "stopped");
        }
        LanSessionManager manager = listenerRef;
        if (manager != null) {
            manager.setConnectionState(ConnectionState.Stopped);
        }
    }

    private void cancelTimersLocked() {
        if (connectJob != null) {
            connectJob.cancel();
        }
        connectJob = null;
        if (pingJob != null) {
            pingJob.cancel();
        }
        pingJob = null;
    }

    private void notifyState(ConnectionState state) {
        LanSessionManager manager = listenerRef;
        if (manager != null) {
            manager.setConnectionState(state);
        }
    }

    private boolean isCurrent(long socketGeneration) {
        synchronized (lock) {
            return active && generation == socketGeneration;
        }
    }

    void onOpen(long socketGeneration) {
        synchronized (lock) {
            if (!active || generation != socketGeneration) {
                return;
            }
            attempt = 0;
            scheduleHeartbeatLocked(socketGeneration);
        }
        notifyState(ConnectionState.Authenticating);
    }

    void onText(long socketGeneration, String text) {
        if (!isCurrent(socketGeneration)) {
            return;
        }
        SignalingMessage message;
        boolean ready;
        try {
            ready = "host.ready".equals(SignalingCodec.stringField((kotlinx.serialization.json.JsonObject) SignalingCodec.JSON.parseToJsonElement(text), "type"));
            message = ready ? null : SignalingCodec.decode(text);
        } catch (RuntimeException e) {
            Log.w(TAG, "dropped malformed signaling frame", e);
            return;
        }
        boolean becameConnected = false;
        synchronized (lock) {
            if (!connected && (ready || (message != null && !(message instanceof HostChallengeMessage)))) {
                connected = true;
                becameConnected = true;
            }
        }
        if (becameConnected) {
            notifyState(ConnectionState.Connected);
        }
        LanSessionManager manager = listenerRef;
        if (message != null && manager != null) {
            try {
                manager.handleMessage(message);
            } catch (Exception e) {
                Log.w(TAG, "handling " + message.getClass().getSimpleName() + " failed", e);
            }
        }
    }

    /** The socket closed or failed: drop it and retry after the next delay. */
    void onGone(long socketGeneration, Throwable failure) {
        synchronized (lock) {
            if (!active || generation != socketGeneration) {
                return;
            }
            generation = Math.addExact(generation, 1L);
            cancelTimersLocked();
            webSocket = null;
            connected = false;
            long delay = RETRY_DELAYS_MS[Math.min(attempt, RETRY_DELAYS_MS.length - 1)];
            attempt++;
            connectJob = scheduler.schedule(delay, new SignalingTask(this, 0, generation));
        }
        if (failure != null) {
            Log.w(TAG, "signaling socket failed: " + failure);
        }
        notifyState(ConnectionState.Reconnecting);
    }

    private void scheduleHeartbeatLocked(long socketGeneration) {
        if (pingJob != null) {
            pingJob.cancel();
        }
        pingJob = scheduler.schedule(HEARTBEAT_MS, new SignalingTask(this, 1, socketGeneration));
    }

    /** Runs a scheduled retry (kind 0) or heartbeat (kind 1) of one generation. */
    void runTask(int kind, long taskGeneration) {
        if (kind == 0) {
            synchronized (lock) {
                if (!active || generation != taskGeneration) {
                    return;
                }
                connectJob = null;
            }
            connect();
            return;
        }
        synchronized (lock) {
            if (!active || generation != taskGeneration || webSocket == null) {
                return;
            }
            scheduleHeartbeatLocked(taskGeneration);
        }
        send(new HeartbeatMessage());
    }

    /** A scheduled step of the client, bound to the socket generation it was scheduled for. */
    static final class SignalingTask implements ConditionSupplier {
        private final WebSocketClient client;
        private final int kind;
        private final long generation;

        SignalingTask(WebSocketClient client, int kind, long generation) {
            this.client = client;
            this.kind = kind;
            this.generation = generation;
        }

        @Override
        public Object invoke() {
            client.runTask(kind, generation);
            return UnitObject.INSTANCE;
        }
    }

    /** OkHttp's callbacks for one socket. */
    private final class Listener extends WebSocketListener {
        private final long socketGeneration;

        Listener(long socketGeneration) {
            this.socketGeneration = socketGeneration;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            WebSocketClient.this.onOpen(socketGeneration);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            onText(socketGeneration, text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            onGone(socketGeneration, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            onGone(socketGeneration, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onGone(socketGeneration, t);
        }
    }
}
