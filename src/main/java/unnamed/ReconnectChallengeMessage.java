/*
 * Carries the host's reconnect challenge: the host and device it concerns, the request it answers,
 * a nonce, an expiry time and the protocol version. Deserialization passes a seen mask, so all
 * five required fields must have been read, and a missing version falls back to the default.
 * Senders use the five-argument constructor, which sets mask 31 and so always takes the default.
 * Equality and hashing cover all six fields.
 */
package unnamed;

/**
 * Signaling message "reconnect.challenge": the host's challenge to a paired browser that asked to
 * reconnect, as the browser reads it (the host sends it as VerifyCredentialMessage).
 */
public final class ReconnectChallengeMessage implements ProtocolMessage {
    public final String hostId;
    public final String deviceId;
    public final String connectionRequestId;
    public final String nonce;
    public final long expiresAt;
    public final String protocolVersion;

    /** Bits 1, 2, 4, 8, 16 of seen mark the required fields, bit 32 protocolVersion (default "lan-datachannel-v1"). */
    public ReconnectChallengeMessage(int seen, String hostId, String deviceId, String connectionRequestId, String nonce, long expiresAt, String protocolVersion) {
        // 31 is bits 1 through 16 together. Example: seen 47 (32 + 15) lacks bit 16, so expiresAt
        // was never read and the message is rejected.
        if ((seen & 31) != 31) {
            SerializationErrors.missingFields(seen, 31, ReconnectChallengeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hostId = hostId;
        this.deviceId = deviceId;
        this.connectionRequestId = connectionRequestId;
        this.nonce = nonce;
        this.expiresAt = expiresAt;
        // Bit 32 alone decides the version: with seen 31 the default is used even if a value was
        // passed.
        this.protocolVersion = (seen & 32) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public ReconnectChallengeMessage(String hostId, String deviceId, String connectionRequestId, String nonce, long expiresAt) {
        this(31, hostId, deviceId, connectionRequestId, nonce, expiresAt, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReconnectChallengeMessage)) {
            return false;
        }
        ReconnectChallengeMessage that = (ReconnectChallengeMessage) other;
        return hostId.equals(that.hostId) && deviceId.equals(that.deviceId) && connectionRequestId.equals(that.connectionRequestId) && nonce.equals(that.nonce) && expiresAt == that.expiresAt && protocolVersion.equals(that.protocolVersion);
    }

    @Override
    public int hashCode() {
        return (((((hostId.hashCode()) * 31 + deviceId.hashCode()) * 31 + connectionRequestId.hashCode()) * 31 + nonce.hashCode()) * 31 + Long.hashCode(expiresAt)) * 31 + protocolVersion.hashCode();
    }

    @Override
    public String toString() {
        return "ReconnectChallengeMessage(hostId=" + hostId + ", deviceId=" + deviceId + ", connectionRequestId=" + connectionRequestId + ", nonce=" + nonce + ", expiresAt=" + expiresAt + ", protocolVersion=" + protocolVersion + ")";
    }
}
