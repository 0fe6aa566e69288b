package standins;

import java.io.IOException;
import java.net.InetAddress;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the signaling server (a server that can't be had here): a relay on a loopback port
 * whose WebSocket transport is OkHttp's MockWebServer. Hosts connect to {@code /ws/host/{hostId}},
 * browsers to {@code /ws/browser}; every frame is one JSON object with its kind in "type".
 *
 * <p>For a host it sends {@code host.challenge} and checks the {@code host.auth} reply (the key is
 * the one the host first authenticated with; the signature is ECDSA P-256 over the six
 * newline-joined lines of the challenge, r||s), answering {@code host.ready}; it hands out 8-digit
 * invitation codes that expire ({@code pairing.invitation.create}/{@code .created}/{@code .revoke}),
 * turns a browser's {@code pairing.claim} of such a code into {@code pairing.candidate} for the
 * host and the host's {@code pairing.candidate.reply} into {@code pairing.confirm} or
 * {@code pairing.declined} for the browser. A browser says {@code client.hello} first (answered by
 * {@code client.ready}) and gets a code to show ({@code pairing.challenge}) that the host may claim
 * ({@code pairing.claim} with code and peerId; the browser then gets {@code device.info}). Offer,
 * answer, ICE candidates, errors and the reconnect messages are relayed by
 * {@code connectionRequestId} between the host and the browser of that connection. The message
 * types and fields are those of the app's signaling table (SerializerHolder2).
 */
public final class SignalingServerStandIn implements AutoCloseable {
    /** How long an invitation code or a browser's code stays valid. */
    public static final long CODE_TTL_MS = 5 * 60 * 1000L;
    /** How long a claim waits for the host's reply. */
    public static final long CLAIM_TTL_MS = 90 * 1000L;

    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private final Map<String, Host> hosts = new HashMap<>();
    private final Map<String, PublicKey> hostKeys = new HashMap<>();
    /** Invitation code -> host id, request id and expiry. */
    private final Map<String, Code> invitations = new HashMap<>();
    /** Code shown by a browser -> that browser and expiry. */
    private final Map<String, Code> browserCodes = new HashMap<>();
    /** claimRequestId -> the claim's browser, host and code. */
    private final Map<String, Claim> claims = new HashMap<>();
    /** connectionRequestId -> its host and browser. */
    private final Map<String, Link> links = new HashMap<>();
    /** Every frame in order, "host>" (from a host), "host<" (to a host), "browser>" or "browser<", then its text. */
    public final List<String> frames = new CopyOnWriteArrayList<>();

    public void start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path != null && path.startsWith("/ws/host/")) {
                    return new MockResponse().withWebSocketUpgrade(new Host(path.substring("/ws/host/".length())));
                }
                if ("/ws/browser".equals(path)) {
                    return new MockResponse().withWebSocketUpgrade(new Browser());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** The base URL to give the app as {@code fenmevan.signaling.baseUrl}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Whether the host with this id has authenticated on its current socket. */
    public boolean isAuthenticated(String hostId) {
        synchronized (lock) {
            Host host = hosts.get(hostId);
            return host != null && host.authenticated;
        }
    }

    /** The id of the first host that authenticated, or null. */
    public String authenticatedHostId() {
        synchronized (lock) {
            for (Host host : hosts.values()) {
                if (host.authenticated) return host.hostId;
            }
            return null;
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (lock) {
            for (Host host : hosts.values()) {
                if (host.socket != null) host.socket.close(1001, "server stopped");
            }
        }
        server.shutdown();
    }

    private String newCode() {
        synchronized (lock) {
            String code;
            do {
                code = String.format("%08d", random.nextInt(100_000_000));
            } while (invitations.containsKey(code) || browserCodes.containsKey(code));
            return code;
        }
    }

    private void send(Peer peer, JSONObject message) {
        String text = message.toString();
        synchronized (lock) {
            frames.add(peer.side() + "< " + text);
        }
        peer.socket.send(text);
    }

    private static JSONObject message(String type, Object... fields) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            for (int i = 0; i < fields.length; i += 2) {
                object.put((String) fields[i], fields[i + 1]);
            }
            object.put("protocolVersion", "lan-datachannel-v1");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    private void error(Peer peer, String code, String idName, String id) {
        send(peer, id == null ? message("error", "code", code) : message("error", "code", code, idName, id));
    }

    /** The connection id a relayed frame names. */
    private static String connectionId(JSONObject frame) {
        String id = frame.optString("connectionRequestId", null);
        if (id == null) id = frame.optString("claimRequestId", null);
        return id != null ? id : frame.optString("requestId", null);
    }

    /** One side of the relay: a host or a browser socket. */
    private abstract class Peer extends WebSocketListener {
        WebSocket socket;

        abstract String side();

        abstract void handle(String type, JSONObject frame) throws Exception;

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (lock) {
                frames.add(side() + "> " + text);
            }
            try {
                JSONObject frame = new JSONObject(text);
                handle(frame.optString("type"), frame);
            } catch (Exception e) {
                send(this, message("error", "code", "protocol_error", "detail", String.valueOf(e)));
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }
    }

    private final class Host extends Peer {
        final String hostId;
        String challengeId;
        String nonce;
        long challengeExpiresAt;
        boolean authenticated;

        Host(String hostId) {
            this.hostId = hostId;
        }

        @Override
        String side() {
            return "host";
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            synchronized (lock) {
                Host previous = hosts.put(hostId, this);
                if (previous != null && previous.socket != null) previous.socket.close(1000, "replaced");
                challengeId = UUID.randomUUID().toString();
                byte[] bytes = new byte[24];
                random.nextBytes(bytes);
                nonce = Base64.getEncoder().encodeToString(bytes);
                challengeExpiresAt = System.currentTimeMillis() + 60_000L;
            }
            send(this, message("host.challenge", "hostId", hostId, "challengeId", challengeId, "nonce", nonce, "expiresAt", challengeExpiresAt));
        }

        @Override
        void handle(String type, JSONObject frame) throws Exception {
            if (type.equals("host.auth")) {
                authenticate(frame);
                return;
            }
            if (!authenticated) {
                error(this, "host_unauthenticated", null, null);
                return;
            }
            switch (type) {
                case "heartbeat":
                    send(this, message("heartbeat"));
                    break;
                case "pairing.invitation.create": {
                    String code = newCode();
                    long expiresAt = System.currentTimeMillis() + CODE_TTL_MS;
                    String requestId = frame.getString("invitationRequestId");
                    synchronized (lock) {
                        // A host has one invitation at a time: a new one replaces the last.
                        invitations.values().removeIf(c -> c.hostId.equals(hostId));
                        invitations.put(code, new Code(hostId, requestId, null, expiresAt));
                    }
                    send(this, message("pairing.invitation.created", "invitationRequestId", requestId, "code", code, "expiresAt", expiresAt));
                    break;
                }
                case "pairing.invitation.revoke":
                    synchronized (lock) {
                        Code invitation = invitations.get(frame.optString("code"));
                        if (invitation != null && invitation.hostId.equals(hostId)) invitations.remove(frame.optString("code"));
                    }
                    break;
                case "pairing.claim":
                    claimBrowserCode(frame.getString("code"), frame.getString("peerId"));
                    break;
                case "pairing.candidate.reply": {
                    Claim claim;
                    synchronized (lock) {
                        claim = claims.remove(frame.getString("claimRequestId"));
                        if (claim != null && frame.getBoolean("accepted")) {
                            links.put(claim.claimRequestId, new Link(this, claim.browser));
                        }
                    }
                    if (claim == null || claim.host != this) {
                        error(this, "pairing_code_invalid", "claimRequestId", frame.getString("claimRequestId"));
                        return;
                    }
                    boolean accepted = frame.getBoolean("accepted");
                    send(claim.browser, accepted
                            ? message("pairing.confirm", "claimRequestId", claim.claimRequestId, "connectionRequestId", claim.claimRequestId)
                            : message("pairing.declined", "claimRequestId", claim.claimRequestId));
                    break;
                }
                default:
                    relay(frame, true);
            }
        }

        private void authenticate(JSONObject auth) throws Exception {
            boolean valid;
            synchronized (lock) {
                valid = hostId.equals(auth.optString("hostId")) && challengeId.equals(auth.optString("challengeId"))
                        && nonce.equals(auth.optString("nonce")) && challengeExpiresAt == auth.optLong("expiresAt")
                        && System.currentTimeMillis() <= challengeExpiresAt;
            }
            PublicKey key = null;
            if (valid) {
                key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(auth.getString("publicKey"))));
                synchronized (lock) {
                    PublicKey known = hostKeys.get(hostId);
                    valid = known == null || known.equals(key);
                }
            }
            if (valid) {
                String signed = String.join("\n", auth.optString("protocolVersion", "lan-datachannel-v1"), "host-auth", hostId, challengeId, nonce, String.valueOf(challengeExpiresAt));
                Signature verifier = Signature.getInstance("SHA256withECDSAinP1363Format");
                verifier.initVerify(key);
                verifier.update(signed.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                valid = verifier.verify(Base64.getDecoder().decode(auth.getString("signature")));
            }
            if (!valid) {
                error(this, "host_auth_failed", null, null);
                socket.close(4001, "authentication failed");
                return;
            }
            synchronized (lock) {
                hostKeys.put(hostId, key);
                authenticated = true;
            }
            send(this, message("host.ready", "hostId", hostId));
        }

        /** The host claims a code that a browser shows: the candidate of that browser comes back. */
        private void claimBrowserCode(String code, String peerId) {
            Code shown;
            long now = System.currentTimeMillis();
            synchronized (lock) {
                shown = browserCodes.get(code);
                if (shown != null && shown.expiresAt >= now) {
                    browserCodes.remove(code);
                    claims.put(peerId, new Claim(peerId, this, shown.browser, code));
                }
            }
            if (shown == null || shown.expiresAt < now) {
                error(this, shown == null ? "pairing_code_invalid" : "pairing_code_expired", "claimRequestId", peerId);
                return;
            }
            Browser browser = shown.browser;
            send(this, message("pairing.candidate", "code", code, "claimRequestId", peerId, "deviceId", browser.deviceId,
                    "generatedName", browser.generatedName, "metadata", browser.metadata, "expiresAt", Math.min(shown.expiresAt, now + CLAIM_TTL_MS)));
            send(browser, message("device.info", "hostId", hostId, "claimRequestId", peerId));
        }
    }

    private final class Browser extends Peer {
        String deviceId;
        String generatedName;
        JSONObject metadata;

        @Override
        String side() {
            return "browser";
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
        }

        @Override
        void handle(String type, JSONObject frame) throws Exception {
            if (deviceId == null && !type.equals("client.hello")) {
                error(this, "protocol_mismatch", null, null);
                return;
            }
            switch (type) {
                case "client.hello": {
                    deviceId = frame.getString("deviceId");
                    generatedName = frame.getString("generatedName");
                    metadata = frame.getJSONObject("metadata");
                    send(this, message("client.ready", "deviceId", deviceId));
                    // The page shows a code of its own at once, for the phone to enter.
                    String code = newCode();
                    long expiresAt = System.currentTimeMillis() + CODE_TTL_MS;
                    synchronized (lock) {
                        browserCodes.put(code, new Code(null, null, this, expiresAt));
                    }
                    send(this, message("pairing.challenge", "code", code, "expiresAt", expiresAt));
                    break;
                }
                case "pairing.claim": {
                    String code = frame.getString("code");
                    long now = System.currentTimeMillis();
                    Code invitation;
                    Host host;
                    String claimRequestId = UUID.randomUUID().toString();
                    synchronized (lock) {
                        invitation = invitations.get(code);
                        host = invitation == null ? null : hosts.get(invitation.hostId);
                        if (invitation != null && invitation.expiresAt >= now && host != null && host.authenticated) {
                            claims.put(claimRequestId, new Claim(claimRequestId, host, this, code));
                        }
                    }
                    if (invitation == null || host == null || !host.authenticated) {
                        error(this, "pairing_code_invalid", null, null);
                        return;
                    }
                    if (invitation.expiresAt < now) {
                        error(this, "pairing_code_expired", null, null);
                        return;
                    }
                    // The invitation stays until it expires or the host replaces or revokes it:
                    // the host decides on each claim.
                    send(this, message("pairing.claim.pending", "claimRequestId", claimRequestId));
                    send(host, message("pairing.candidate", "code", code, "claimRequestId", claimRequestId, "deviceId", deviceId,
                            "generatedName", generatedName, "metadata", metadata, "expiresAt", Math.min(invitation.expiresAt, now + CLAIM_TTL_MS)));
                    break;
                }
                case "connection.request": {
                    Host host;
                    synchronized (lock) {
                        host = hosts.get(frame.optString("hostId"));
                        if (host != null && host.authenticated) links.put(connectionId(frame), new Link(host, this));
                    }
                    if (host == null || !host.authenticated) {
                        error(this, "host_offline", "connectionRequestId", connectionId(frame));
                        return;
                    }
                    send(host, frame);
                    break;
                }
                default:
                    relay(frame, false);
            }
        }
    }

    /** Hands a frame to the other side of the connection it names. */
    private void relay(JSONObject frame, boolean fromHost) {
        String id = connectionId(frame);
        Link link;
        synchronized (lock) {
            link = id == null ? null : links.get(id);
        }
        if (link == null) {
            return;
        }
        send(fromHost ? link.browser : link.host, frame);
    }

    private static final class Code {
        final String hostId;
        final String requestId;
        final Browser browser;
        final long expiresAt;

        Code(String hostId, String requestId, Browser browser, long expiresAt) {
            this.hostId = hostId;
            this.requestId = requestId;
            this.browser = browser;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Claim {
        final String claimRequestId;
        final Host host;
        final Browser browser;
        final String code;

        Claim(String claimRequestId, Host host, Browser browser, String code) {
            this.claimRequestId = claimRequestId;
            this.host = host;
            this.browser = browser;
            this.code = code;
        }
    }

    private static final class Link {
        final Host host;
        final Browser browser;

        Link(Host host, Browser browser) {
            this.host = host;
            this.browser = browser;
        }
    }
}
