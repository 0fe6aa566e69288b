package unnamed;

/** Signaling message "pairing.claim.complete" (encoded from its public fields by SignalingCodec): tells the server the browser of a pairing claim is connected and paired. */
public final class ClaimMessage implements ProtocolMessage {
    public static final String TYPE = "pairing.claim.complete";

    public final String claimRequestId;
    public final String protocolVersion = "lan-datachannel-v1";

    public ClaimMessage(String claimRequestId) {
        this.claimRequestId = claimRequestId;
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String toString() {
        return "ClaimMessage(" + "claimRequestId=" + claimRequestId + ")";
    }
}
