// Stand-in for org.webrtc.PeerConnection: the native WebRTC package can't load on this JVM.
package org.webrtc;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A peer connection between two peers of this process. Each description names its peer by its
 * ice-ufrag; a peer that holds the other's description and a candidate of it for one of this
 * machine's addresses is connected with it (ICE CONNECTED), and the data channels of both sides
 * reach the other side through onDataChannel and open. Nothing goes over the network: a message
 * sent on a channel is handed to its other end (see DataChannel). Callbacks run on one signaling
 * thread, as the native library's do.
 */
public class PeerConnection {
    public enum IceTransportsType {
        NONE, RELAY, NOHOST, ALL
    }

    public enum ContinualGatheringPolicy {
        GATHER_ONCE, GATHER_CONTINUALLY
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public static class IceServer {
        public final List<String> urls;

        IceServer(List<String> urls) {
            this.urls = urls;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static class Builder {
            private final List<String> urls;

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public IceServer createIceServer() {
                return new IceServer(urls);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** The peers of this process by their ice-ufrag. */
    static final Map<String, PeerConnection> PEERS = new ConcurrentHashMap<>();
    static final ExecutorService SIGNALING_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "webrtc-signaling");
        thread.setDaemon(true);
        return thread;
    });
    private static final SecureRandom RANDOM = new SecureRandom();

    final RTCConfiguration configuration;
    final Observer observer;
    final List<DataChannel> dataChannels = new ArrayList<>();
    final String ufrag = token(4);
    private final String pwd = token(22);
    private final List<String[]> localCandidates = new ArrayList<>();
    private final List<String[]> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private PeerConnection remote;
    private String[] selectedLocal;
    private String[] selectedRemote;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private boolean closed;

    /**
     * The configuration is stored but never read in this stub, so ICE servers, transport policy
     * and gathering policy change nothing here, while the library uses them to gather candidates.
     */
    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
        PEERS.put(ufrag, this);
    }

    /**
     * Unlike the library, a channel created with Init.negotiated set still reaches the other side
     * through onDataChannel, and onRenegotiationNeeded is never called here, where the library
     * calls it for the first data channel.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel;
        PeerConnection other;
        synchronized (this) {
            if (closed) {
                return null;
            }
            channel = new DataChannel(label, init);
            dataChannels.add(channel);
            other = iceState == IceConnectionState.CONNECTED ? remote : null;
        }
        if (other != null) {
            SIGNALING_THREAD.execute(() -> announce(channel, other));
        }
        return channel;
    }

    /**
     * The constraints are ignored here and in createAnswer, while the library applies them.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING_THREAD.execute(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("closed");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe("actpass")));
            }
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING_THREAD.execute(() -> {
            SessionDescription offer;
            synchronized (this) {
                offer = remoteDescription;
            }
            if (closed || offer == null || offer.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("no remote offer");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe("active")));
            }
        });
    }

    /** Applied at once, as the native call is; the observer hears of it on the signaling thread. */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        boolean ours = ufrag.equals(attribute(sdp.description, "ice-ufrag"));
        boolean gather;
        boolean applied;
        synchronized (this) {
            applied = !closed && ours;
            gather = applied && localDescription == null;
            if (applied) {
                localDescription = sdp;
            }
        }
        SIGNALING_THREAD.execute(() -> {
            if (!applied) {
                sdpObserver.onSetFailure(closed ? "closed" : "not this peer's description");
                return;
            }
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            if (gather) {
                gatherCandidates();
            }
            tryConnect();
        });
    }

    /** Applied at once, as the native call is; the observer hears of it on the signaling thread. */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        // Unlike the library, which accepts any well-formed remote description, this fails unless
        // a peer of this process holds the description's ice-ufrag; nothing else in the
        // description is read.
        PeerConnection other = PEERS.get(String.valueOf(attribute(sdp.description, "ice-ufrag")));
        boolean applied;
        synchronized (this) {
            applied = !closed && other != null && other != this;
            if (applied) {
                remoteDescription = sdp;
                remote = other;
            }
        }
        SIGNALING_THREAD.execute(() -> {
            if (!applied) {
                sdpObserver.onSetFailure(closed ? "closed" : "no peer for this description");
                return;
            }
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            tryConnect();
        });
    }

    /** Refused before the remote description is set; a candidate of another peer is ignored. */
    public boolean addIceCandidate(IceCandidate candidate) {
        String[] parsed = parseCandidate(candidate.sdp);
        synchronized (this) {
            if (closed || remoteDescription == null || parsed == null) {
                return false;
            }
            // No connectivity check is made: a remote candidate later counts only when its address
            // and port equal those of a candidate that the other peer gathered (see
            // matchingRemote).
            if (parsed[3].equals(attribute(remoteDescription.description, "ice-ufrag"))) {
                remoteCandidates.add(parsed);
            }
        }
        SIGNALING_THREAD.execute(this::tryConnect);
        return true;
    }

    /** Transport, selected candidate pair and its two candidates, once connected. */
    public void getStats(RTCStatsCollectorCallback callback) {
        // The report holds only the transport and, once connected, the selected pair and its two
        // candidates; the library's report also carries other objects, such as peer-connection and
        // data-channel stats.
        long now = System.nanoTime() / 1000L;
        Map<String, RTCStats> stats = new LinkedHashMap<>();
        synchronized (this) {
            Map<String, Object> transport = new LinkedHashMap<>();
            transport.put("dtlsState", iceState == IceConnectionState.CONNECTED ? "connected" : "new");
            if (selectedLocal != null) {
                transport.put("selectedCandidatePairId", "CP" + selectedLocal[0] + "_" + selectedRemote[0]);
                stats.put("IL" + selectedLocal[0], candidateStats(now, "local-candidate", "IL", selectedLocal));
                stats.put("IR" + selectedRemote[0], candidateStats(now, "remote-candidate", "IR", selectedRemote));
                Map<String, Object> pair = new LinkedHashMap<>();
                pair.put("localCandidateId", "IL" + selectedLocal[0]);
                pair.put("remoteCandidateId", "IR" + selectedRemote[0]);
                pair.put("state", "succeeded");
                pair.put("nominated", Boolean.TRUE);
                String pairId = "CP" + selectedLocal[0] + "_" + selectedRemote[0];
                stats.put(pairId, new RTCStats(now, "candidate-pair", pairId, pair));
            }
            stats.put("T01", new RTCStats(now, "transport", "T01", transport));
        }
        SIGNALING_THREAD.execute(() -> callback.onStatsDelivered(new RTCStatsReport(now, stats)));
    }

    public void close() {
        List<DataChannel> channels;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            iceState = IceConnectionState.CLOSED;
            channels = new ArrayList<>(dataChannels);
        }
        PEERS.remove(ufrag);
        for (DataChannel channel : channels) {
            channel.close();
        }
    }

    public void dispose() {
        close();
        synchronized (this) {
            dataChannels.clear();
        }
    }

    private String describe(String setup) {
        return "v=0\r\no=- " + Math.abs(RANDOM.nextLong()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "a=group:BUNDLE 0\r\nm=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 0.0.0.0\r\n"
                + "a=ice-ufrag:" + ufrag + "\r\na=ice-pwd:" + pwd + "\r\na=setup:" + setup
                + "\r\na=mid:0\r\na=sctp-port:5000\r\n";
    }

    /** One host candidate for each IPv4 address of this machine (loopback when it has no other). */
    private void gatherCandidates() {
        // Only IPv4 host candidates are made, with random ports and no socket opened, while the
        // library also gathers IPv6 and, through ICE servers, server-reflexive and relay
        // candidates.
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        List<String> addresses = new ArrayList<>();
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!network.isUp() || network.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        addresses.add(address.getHostAddress());
                    }
                }
            }
        } catch (java.net.SocketException e) {
            // no interface list: loopback below
        }
        if (addresses.isEmpty()) {
            addresses.add(InetAddress.getLoopbackAddress().getHostAddress());
        }
        int index = 0;
        for (String address : addresses) {
            index++;
            String sdp = "candidate:" + (1000 + index) + " 1 udp " + (2122260223 - index) + " " + address + " "
                    + (40000 + RANDOM.nextInt(20000)) + " typ host generation 0 ufrag " + ufrag + " network-id " + index;
            synchronized (this) {
                localCandidates.add(parseCandidate(sdp));
            }
            observer.onIceCandidate(new IceCandidate("0", 0, sdp));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    /**
     * Connects both peers once each holds the other's description and a candidate that the other
     * gathered; then every data channel of either side reaches the other side and opens.
     */
    private void tryConnect() {
        PeerConnection other = remote;
        if (other == null || other.remote != this) {
            return;
        }
        PeerConnection first = System.identityHashCode(this) < System.identityHashCode(other) ? this : other;
        PeerConnection second = first == this ? other : this;
        List<DataChannel> mine;
        List<DataChannel> theirs;
        synchronized (first) {
            synchronized (second) {
                if (!ready() || !other.ready() || iceState == IceConnectionState.CONNECTED) {
                    return;
                }
                select();
                other.select();
                iceState = IceConnectionState.CONNECTED;
                other.iceState = IceConnectionState.CONNECTED;
                mine = new ArrayList<>(dataChannels);
                theirs = new ArrayList<>(other.dataChannels);
            }
        }
        for (PeerConnection peer : new PeerConnection[] {this, other}) {
            // Both states are reported back to back with no checks in between, where the library
            // reports CONNECTED only after a connectivity check succeeds.
            peer.observer.onIceConnectionChange(IceConnectionState.CHECKING);
            peer.observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
        for (DataChannel channel : mine) {
            announce(channel, other);
        }
        for (DataChannel channel : theirs) {
            announce(channel, this);
        }
    }

    private boolean ready() {
        return !closed && localDescription != null && remoteDescription != null && matchingRemote() != null;
    }

    /** The first remote candidate that the other peer gathered. */
    private String[] matchingRemote() {
        PeerConnection other = remote;
        for (String[] candidate : remoteCandidates) {
            for (String[] gathered : other.localCandidates) {
                if (gathered[1].equals(candidate[1]) && gathered[2].equals(candidate[2])) {
                    return candidate;
                }
            }
        }
        return null;
    }

    private void select() {
        selectedRemote = matchingRemote();
        selectedLocal = localCandidates.isEmpty() ? null : localCandidates.get(0);
        if (selectedLocal == null) {
            selectedRemote = null;
        }
    }

    /** Gives the channel its other end on peer, through peer's onDataChannel, and opens both. */
    private static void announce(DataChannel channel, PeerConnection peer) {
        DataChannel counterpart;
        synchronized (peer) {
            if (peer.closed || channel.remote != null) {
                return;
            }
            counterpart = new DataChannel(channel.label(), channel.init);
            peer.dataChannels.add(counterpart);
        }
        peer.observer.onDataChannel(counterpart);
        channel.connect(counterpart);
    }

    private static RTCStats candidateStats(long now, String type, String prefix, String[] candidate) {
        Map<String, Object> members = new LinkedHashMap<>();
        members.put("address", candidate[1]);
        members.put("port", Integer.valueOf(candidate[2]));
        members.put("protocol", "udp");
        members.put("candidateType", candidate[4]);
        return new RTCStats(now, type, prefix + candidate[0], members);
    }

    /** {foundation, address, port, ufrag, type} of a candidate line, or null. */
    static String[] parseCandidate(String sdp) {
        String[] words = sdp.trim().split(" +");
        if (words.length < 8 || !words[0].startsWith("candidate:") || !"typ".equals(words[6])) {
            return null;
        }
        String ufrag = "";
        for (int i = 8; i + 1 < words.length; i += 2) {
            if (words[i].equals("ufrag")) {
                ufrag = words[i + 1];
            }
        }
        return new String[] {words[0].substring("candidate:".length()), words[4], words[5], ufrag, words[7]};
    }

    static String attribute(String sdp, String name) {
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("a=" + name + ":")) {
                return line.substring(name.length() + 3).trim();
            }
        }
        return null;
    }

    private static String token(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return text.toString();
    }
}
