// Stand-in for the web browser's side of a LAN session (the browser page is another program):
// a WebRTC peer of this process (see org.webrtc) that offers, takes the app's data channels and
// speaks lan-datachannel-v1 as the app reads it. It stores the pairing credential the app grants,
// reads the `config` message and the WDV1 video chunks, sends resize and key-frame requests, and
// reconnects with an HMAC proof. Its signaling (offer, answer, ICE candidates, connection.request,
// the reconnect challenge and proof) goes in and out as JSON texts through Signaling, so that a
// signaling relay, or a test standing in for one, carries it.
package standins;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class BrowserPeer {
    /** The browser's signaling connection: sends one JSON message. */
    public interface Signaling {
        void send(String json);
    }

    /** The header of one video chunk: WDV1, frame id, chunk index and count, key-frame flag. */
    public static final class ChunkHeader {
        public final long frameId;
        public final int index;
        public final int count;
        public final boolean keyFrame;
        public final int payloadLength;

        ChunkHeader(long frameId, int index, int count, boolean keyFrame, int payloadLength) {
            this.frameId = frameId;
            this.index = index;
            this.count = count;
            this.keyFrame = keyFrame;
            this.payloadLength = payloadLength;
        }

        @Override
        public String toString() {
            return "frame " + frameId + " chunk " + (index + 1) + "/" + count + (keyFrame ? " key" : "") + " " + payloadLength + " bytes";
        }
    }

    public static final String PROTOCOL = "lan-datachannel-v1";

    private final Signaling signaling;
    public final String deviceId;
    private final PeerConnectionFactory factory;
    private PeerConnection peer;
    private String connectionRequestId;
    private volatile DataChannel control;
    /** The data channels the app opened, by label. */
    public final List<String> channels = new CopyOnWriteArrayList<>();
    /** The control messages received, in order. */
    public final List<String> controlMessages = new CopyOnWriteArrayList<>();
    /** The signaling messages received, in order. */
    public final List<String> signalingMessages = new CopyOnWriteArrayList<>();
    public final List<ChunkHeader> chunks = new CopyOnWriteArrayList<>();
    /** Video frames whose chunks all arrived, as the length-prefixed NAL units they carry. */
    public final List<byte[]> frames = new CopyOnWriteArrayList<>();
    /** The packets received on the audio channel, in order. */
    public final List<byte[]> audio = new CopyOnWriteArrayList<>();
    private final List<byte[]> pendingChunks = new ArrayList<>();
    /** The pairing.grant credential, kept as the page keeps it (IndexedDB). */
    public volatile String hostId;
    public volatile String credential;
    /** The last config message. */
    public volatile JSONObject config;
    public volatile boolean reconnectAccepted;
    /** Set to make the next reconnect proof wrong (as from a browser with another credential). */
    public volatile boolean forgeProof;

    public BrowserPeer(Signaling signaling, String deviceId) {
        this.signaling = signaling;
        this.deviceId = deviceId;
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(null).createInitializationOptions());
        factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
    }

    /** Opens the LAN session of a connection request: a bootstrap channel, then the offer. */
    public synchronized void connect(String requestId) {
        closePeer();
        connectionRequestId = requestId;
        channels.clear();
        peer = factory.createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new Observer());
        peer.createDataChannel("__fenmevan_bootstrap__", new DataChannel.Init());
        PeerConnection current = peer;
        current.createOffer(new Sdp() {
            @Override
            public void onCreateSuccess(SessionDescription offer) {
                current.setLocalDescription(new Sdp() {
                    @Override
                    public void onSetSuccess() {
                        send(message("webrtc.offer").put("sdp", offer.description));
                    }
                }, offer);
            }
        }, new MediaConstraints());
    }

    /** Asks the host it paired with for a new session (the paired browser's start). */
    public void requestReconnect(String requestId) {
        connectionRequestId = requestId;
        reconnectAccepted = false;
        send(message("connection.request").put("hostId", hostId).put("deviceId", deviceId));
    }

    /** A message the signaling relay delivers. */
    public void receive(String json) {
        signalingMessages.add(json);
        try {
            JSONObject message = new JSONObject(json);
            String type = message.optString("type");
            PeerConnection current;
            synchronized (this) {
                current = peer;
            }
            if (type.equals("webrtc.answer") && current != null) {
                current.setRemoteDescription(new Sdp(), new SessionDescription(SessionDescription.Type.ANSWER, message.getString("sdp")));
            } else if (type.equals("webrtc.ice-candidate") && current != null) {
                JSONObject candidate = message.getJSONObject("candidate");
                String line = candidate.has("candidate") ? candidate.getString("candidate") : candidate.getString("sdp");
                current.addIceCandidate(new IceCandidate(candidate.optString("sdpMid", "0"), candidate.optInt("sdpMLineIndex"), line));
            } else if (type.equals("reconnect.challenge")) {
                send(proof(message));
            } else if (type.equals("reconnect.accept")) {
                reconnectAccepted = true;
                connect(message.optString("connectionRequestId", connectionRequestId));
            }
        } catch (JSONException | GeneralSecurityException e) {
            throw new IllegalStateException("browser can't read " + json, e);
        }
    }

    /** Asks the stream for another size, e.g. "width=960&height=540". */
    public boolean resize(String query) {
        return sendControl(controlMessage("stream.resize").put("query", query));
    }

    /** Sends a control message, e.g. {"type":"pointer",...}, with the protocol version added. */
    public boolean sendControl(String json) {
        try {
            Json message = controlMessage(new JSONObject(json).getString("type"));
            JSONObject fields = new JSONObject(json);
            for (java.util.Iterator<String> names = fields.keys(); names.hasNext(); ) {
                String name = names.next();
                message.put(name, fields.get(name));
            }
            return sendControl(message);
        } catch (JSONException e) {
            throw new IllegalArgumentException(json, e);
        }
    }

    public boolean requestKeyFrame() {
        return sendControl(controlMessage("stream.keyframe"));
    }

    /** Closes the page: the peer connection and its channels go away. */
    public synchronized void close() {
        closePeer();
    }

    private void closePeer() {
        if (peer != null) {
            peer.close();
            peer.dispose();
            peer = null;
        }
        control = null;
    }

    /** The HMAC-SHA256 proof over the challenge, keyed by the SHA-256 digest of the credential. */
    private Json proof(JSONObject challenge) throws JSONException, GeneralSecurityException {
        String requestId = challenge.has("connectionRequestId") ? challenge.getString("connectionRequestId") : challenge.getString("requestId");
        long expiresAt = challenge.getLong("expiresAt");
        String nonce = challenge.getString("nonce");
        String canonical = String.join("\n", PROTOCOL, challenge.getString("hostId"), deviceId, requestId, nonce, String.valueOf(expiresAt));
        String secret = forgeProof ? credential + "x" : credential;
        forgeProof = false;
        byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        String proof = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(canonical.getBytes(StandardCharsets.UTF_8)));
        return new Json().put("type", "reconnect.proof").put("protocolVersion", PROTOCOL).put("hostId", challenge.getString("hostId"))
                .put("deviceId", deviceId).put("connectionRequestId", requestId).put("nonce", nonce).put("expiresAt", expiresAt).put("proof", proof);
    }

    private void onControl(String text) {
        controlMessages.add(text);
        try {
            JSONObject message = new JSONObject(text);
            String type = message.optString("type");
            if (type.equals("pairing.grant")) {
                hostId = message.getString("hostId");
                credential = message.getString("credential");
                sendControl(controlMessage("pairing.persisted").put("deviceId", deviceId));
            } else if (type.equals("config")) {
                config = message;
            }
        } catch (JSONException e) {
            throw new IllegalStateException("browser can't read " + text, e);
        }
    }

    /** One WDV1 chunk: a 16-byte header, then its part of the frame. */
    private void onVideo(ByteBuffer data) {
        byte[] magic = new byte[4];
        data.get(magic);
        if (!"WDV1".equals(new String(magic, StandardCharsets.US_ASCII))) {
            throw new IllegalStateException("video chunk without WDV1");
        }
        long frameId = data.getInt() & 0xffffffffL;
        int index = data.getShort() & 0xffff;
        int count = data.getShort() & 0xffff;
        boolean keyFrame = data.get() != 0;
        data.position(data.position() + 3);
        byte[] payload = new byte[data.remaining()];
        data.get(payload);
        chunks.add(new ChunkHeader(frameId, index, count, keyFrame, payload.length));
        synchronized (pendingChunks) {
            if (index == 0) {
                pendingChunks.clear();
            }
            pendingChunks.add(payload);
            if (index + 1 == count && pendingChunks.size() == count) {
                ByteBuffer frame = ByteBuffer.allocate(pendingChunks.stream().mapToInt(p -> p.length).sum());
                pendingChunks.forEach(frame::put);
                frames.add(frame.array());
                pendingChunks.clear();
            }
        }
    }

    private boolean sendControl(Json message) {
        DataChannel channel = control;
        return channel != null && channel.send(new DataChannel.Buffer(ByteBuffer.wrap(message.toString().getBytes(StandardCharsets.UTF_8)), false));
    }

    private Json controlMessage(String type) {
        return new Json().put("protocolVersion", PROTOCOL).put("type", type);
    }

    private Json message(String type) {
        return new Json().put("type", type).put("protocolVersion", PROTOCOL).put("connectionRequestId", connectionRequestId);
    }

    private void send(Json message) {
        signaling.send(message.toString());
    }

    /** A JSON object whose put does not throw. */
    static final class Json extends JSONObject {
        @Override
        public Json put(String name, Object value) {
            try {
                super.put(name, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        @Override
        public Json put(String name, long value) {
            return put(name, (Object) value);
        }

        @Override
        public Json put(String name, int value) {
            return put(name, (Object) value);
        }
    }

    /** Takes each channel the app opens and reads what arrives on it. */
    private final class Observer implements PeerConnection.Observer {
        @Override
        public void onDataChannel(DataChannel channel) {
            String label = channel.label();
            channels.add(label);
            if (label.equals("control")) {
                control = channel;
            }
            channel.registerObserver(new DataChannel.Observer() {
                @Override
                public void onBufferedAmountChange(long previousAmount) {
                }

                @Override
                public void onStateChange() {
                }

                @Override
                public void onMessage(DataChannel.Buffer buffer) {
                    if (label.equals("control")) {
                        byte[] text = new byte[buffer.data.remaining()];
                        buffer.data.get(text);
                        onControl(new String(text, StandardCharsets.UTF_8));
                    } else if (label.equals("video")) {
                        onVideo(buffer.data);
                    } else if (label.equals("audio")) {
                        byte[] packet = new byte[buffer.data.remaining()];
                        buffer.data.get(packet);
                        audio.add(packet);
                    }
                }
            });
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            Json line = new Json().put("candidate", candidate.sdp).put("sdpMid", candidate.sdpMid).put("sdpMLineIndex", candidate.sdpMLineIndex);
            send(message("webrtc.ice-candidate").put("candidate", line));
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        @Override
        public void onAddStream(MediaStream stream) {
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    /** An SdpObserver that only reports failures. */
    private static class Sdp implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            throw new IllegalStateException("create description failed: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            throw new IllegalStateException("set description failed: " + error);
        }
    }
}
