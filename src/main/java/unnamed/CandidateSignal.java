package unnamed;

/**
 * Signaling message "webrtc.ice-candidate": one local ICE candidate of a LAN session, sent to the
 * browser through the server (encoded field by field by SignalingCodec).
 */
public final class CandidateSignal implements ProtocolMessage {
    public static final String TYPE = "webrtc.ice-candidate";

    public final String connectionRequestId;
    public final IceCandidateInfo candidate;
    public final String protocolVersion = "lan-datachannel-v1";

    public CandidateSignal(String connectionRequestId, IceCandidateInfo candidate) {
        this.connectionRequestId = connectionRequestId;
        this.candidate = candidate;
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String toString() {
        return "CandidateSignal(connectionRequestId=" + connectionRequestId + ", candidate=" + candidate + ")";
    }
}
