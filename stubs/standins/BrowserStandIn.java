package standins;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the web browser (a program that can't be run here), signaling side: it connects to
 * the signaling server stand-in's {@code /ws/browser} and introduces itself ({@code client.hello}:
 * device id, generated name and metadata, the fields of {@code BrowserMetadata}), shows the code
 * the server gives it for the phone to enter ({@link #showCode}) or claims the phone's code
 * ({@link #claim}), then sends its offer and ICE candidates for a connection and reads what comes
 * back ({@link #await}). Its WebRTC side is a {@link BrowserPeer} ({@link #webRtc}) whose signaling
 * goes over this socket.
 */
public class BrowserStandIn implements AutoCloseable {
    public final String deviceId = UUID.randomUUID().toString();
    public final String generatedName;
    public final JSONObject metadata;
    /** Every frame received, in order. */
    public final List<JSONObject> received = new ArrayList<>();
    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
    private WebSocket socket;
    private int read;
    private volatile BrowserPeer peer;

    public BrowserStandIn(String generatedName, String browserName) {
        this.generatedName = generatedName;
        try {
            metadata = new JSONObject()
                    .put("browserName", browserName).put("browserVersion", "120.0").put("operatingSystem", "Linux")
                    .put("platform", "Linux x86_64").put("userAgent", browserName + "/120.0").put("language", "zh-CN")
                    .put("timeZone", "Asia/Shanghai").put("screenWidth", 1920).put("screenHeight", 1080)
                    .put("viewportWidth", 1280).put("viewportHeight", 720).put("pixelRatio", 1.0).put("touchPoints", 0)
                    .put("webGlVendor", "Mesa").put("webGlRenderer", "llvmpipe").put("mediaCapabilities", "h264")
                    .put("pageVersion", "1.0.0");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the signaling socket and says client.hello; returns once the server is ready. */
    public void connect(String baseUrl) throws InterruptedException {
        Object opened = new Object();
        boolean[] open = {false};
        socket = client.newWebSocket(new Request.Builder().url(baseUrl + "/ws/browser").build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (opened) {
                    open[0] = true;
                    opened.notifyAll();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    JSONObject frame = new JSONObject(text);
                    synchronized (received) {
                        received.add(frame);
                        received.notifyAll();
                    }
                    BrowserPeer current = peer;
                    if (current != null) current.receive(text);
                } catch (JSONException ignored) {
                    // not a signaling frame
                }
            }
        });
        long deadline = System.currentTimeMillis() + 5000;
        synchronized (opened) {
            while (!open[0] && System.currentTimeMillis() < deadline) {
                opened.wait(100);
            }
        }
        if (!open[0]) throw new IllegalStateException("signaling socket did not open");
        send("client.hello", "deviceId", deviceId, "generatedName", generatedName, "metadata", metadata);
        await("client.ready", 5000);
    }

    /** Sends one frame: its type, the given name/value pairs and the protocol version. */
    public void send(String type, Object... fields) {
        try {
            JSONObject frame = new JSONObject().put("type", type);
            for (int i = 0; i < fields.length; i += 2) {
                frame.put((String) fields[i], fields[i + 1]);
            }
            frame.put("protocolVersion", "lan-datachannel-v1");
            socket.send(frame.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Claims the code the phone shows; the server answers pairing.claim.pending (or error). */
    public void claim(String code) {
        send("pairing.claim", "code", code);
    }

    /** The code the server gave this browser to show, for the phone to enter (pairing.challenge). */
    public String showCode(long timeoutMs) throws InterruptedException {
        return await("pairing.challenge", timeoutMs).optString("code");
    }

    /** This browser's WebRTC peer; its offer, ICE and reconnect messages go over this socket. */
    public BrowserPeer webRtc() {
        if (peer == null) peer = new BrowserPeer(socket::send, deviceId);
        return peer;
    }

    /**
     * The next frame not read yet of one of these types (frames of other types before it are
     * passed over), or an IllegalStateException after timeoutMs.
     */
    public JSONObject await(String type, long timeoutMs) throws InterruptedException {
        return awaitAny(timeoutMs, type);
    }

    public JSONObject awaitAny(long timeoutMs, String... types) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (received) {
            while (true) {
                while (read < received.size()) {
                    JSONObject frame = received.get(read++);
                    for (String type : types) {
                        if (type.equals(frame.optString("type"))) return frame;
                    }
                }
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) throw new IllegalStateException("no " + String.join("/", types) + " within " + timeoutMs + " ms; got " + received);
                received.wait(left);
            }
        }
    }

    @Override
    public void close() {
        if (socket != null) socket.close(1000, "closed");
        client.dispatcher().executorService().shutdown();
    }
}
