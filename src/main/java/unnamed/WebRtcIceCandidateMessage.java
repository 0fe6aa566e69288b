package unnamed;

/**
 * Signaling message "webrtc.ice-candidate": one ICE candidate of a LAN session, relayed by the
 * server (the host reads it as IceCandidatesMessage and sends its own as CandidateSignal).
 */
public final class WebRtcIceCandidateMessage implements ProtocolMessage {
    public final String connectionRequestId;
    public final IceCandidateInfo candidate;
    public final String protocolVersion;

    /** Bits 1, 2 of seen mark the required fields, bit 4 protocolVersion (default "lan-datachannel-v1"). */
    public WebRtcIceCandidateMessage(int seen, String connectionRequestId, IceCandidateInfo candidate, String protocolVersion) {
        if ((seen & 3) != 3) {
            SerializationErrors.missingFields(seen, 3, WebRtcIceCandidateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.connectionRequestId = connectionRequestId;
        this.candidate = candidate;
        this.protocolVersion = (seen & 4) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public WebRtcIceCandidateMessage(String connectionRequestId, IceCandidateInfo candidate) {
        this(3, connectionRequestId, candidate, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WebRtcIceCandidateMessage)) {
            return false;
        }
        WebRtcIceCandidateMessage that = (WebRtcIceCandidateMessage) other;
        return connectionRequestId.equals(that.connectionRequestId) && candidate.equals(that.candidate) && protocolVersion.equals(that.protocolVersion);
    }

    @Override
    public int hashCode() {
        return ((connectionRequestId.hashCode()) * 31 + candidate.hashCode()) * 31 + protocolVersion.hashCode();
    }

    @Override
    public String toString() {
        return "WebRtcIceCandidateMessage(connectionRequestId=" + connectionRequestId + ", candidate=" + candidate + ", protocolVersion=" + protocolVersion + ")";
    }
}
