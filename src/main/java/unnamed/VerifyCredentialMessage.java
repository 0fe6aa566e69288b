package unnamed;

/**
 * Signaling message "reconnect.challenge" (encoded from its public fields by SignalingCodec): the
 * nonce a paired browser must MAC with its credential to reconnect, valid until expiresAt.
 */
public final class VerifyCredentialMessage implements ProtocolMessage {
    public static final String TYPE = "reconnect.challenge";

    public final String hostId;
    public final String deviceId;
    public final String connectionRequestId;
    public final String nonce;
    public final long expiresAt;
    public final String protocolVersion = "lan-datachannel-v1";

    public VerifyCredentialMessage(String hostId, String deviceId, String connectionRequestId, String nonce, long expiresAt) {
        this.hostId = hostId;
        this.deviceId = deviceId;
        this.connectionRequestId = connectionRequestId;
        this.nonce = nonce;
        this.expiresAt = expiresAt;
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String toString() {
        // The nonce stays out of logs.
        return "VerifyCredentialMessage(hostId=" + hostId + ", deviceId=" + deviceId + ", connectionRequestId=" + connectionRequestId + ", expiresAt=" + expiresAt + ")";
    }
}
