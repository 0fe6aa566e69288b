package unnamed;

/** Signaling message "reconnect.accept" (encoded from its public fields by SignalingCodec): tells the server a paired browser's reconnect proof was accepted. */
public final class ProtocolClaimMessage implements ProtocolMessage {
    public static final String TYPE = "reconnect.accept";

    public final String connectionRequestId;
    public final String protocolVersion = "lan-datachannel-v1";

    public ProtocolClaimMessage(String connectionRequestId) {
        this.connectionRequestId = connectionRequestId;
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String toString() {
        return "ProtocolClaimMessage(" + "connectionRequestId=" + connectionRequestId + ")";
    }
}
