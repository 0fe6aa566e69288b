package unnamed;

/** Signaling message "pairing.candidate.reply" (encoded from its public fields by SignalingCodec): the host's answer to a pairing candidate: accepted (a peer connection follows) or refused. */
public final class CandidateCancelMessage implements ProtocolMessage {
    public static final String TYPE = "pairing.candidate.reply";

    public final String hostId;
    public final String claimRequestId;
    public final boolean accepted;
    public final String protocolVersion = "lan-datachannel-v1";

    public CandidateCancelMessage(String hostId, String claimRequestId, boolean accepted) {
        this.hostId = hostId;
        this.claimRequestId = claimRequestId;
        this.accepted = accepted;
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String toString() {
        return "CandidateCancelMessage(" + "hostId=" + hostId + ", " + "claimRequestId=" + claimRequestId + ", " + "accepted=" + accepted + ")";
    }
}
