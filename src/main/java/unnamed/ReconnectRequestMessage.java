/*
 * Carries a browser's request to reconnect to a host: the host and device ids, a request id, the
 * browser's metadata and the protocol version. The seen-mask constructor is the deserialization
 * path and rejects a message missing any of the first four fields. The four-argument constructor
 * sets mask 15 for senders and always takes the default version. Equality and hashing cover all
 * five fields, with metadata compared through BrowserMetadata's own equals and hashCode.
 */
package unnamed;

/**
 * Signaling message "connection.request": a paired browser asks a host to reconnect, as the
 * browser sends it (the host reads it as ConnectionRequestMessage).
 */
public final class ReconnectRequestMessage implements ProtocolMessage {
    public final String hostId;
    public final String deviceId;
    public final String connectionRequestId;
    public final BrowserMetadata metadata;
    public final String protocolVersion;

    /** Bits 1, 2, 4, 8 of seen mark the required fields, bit 16 protocolVersion (default "lan-datachannel-v1"). */
    public ReconnectRequestMessage(int seen, String hostId, String deviceId, String connectionRequestId, BrowserMetadata metadata, String protocolVersion) {
        // 15 covers bits 1, 2, 4 and 8. Example: seen 23 (16 + 7) lacks bit 8, the metadata, so
        // the message is refused.
        if ((seen & 15) != 15) {
            SerializationErrors.missingFields(seen, 15, ReconnectRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hostId = hostId;
        this.deviceId = deviceId;
        this.connectionRequestId = connectionRequestId;
        this.metadata = metadata;
        // Bit 16 alone decides whether the passed version or the default is kept.
        this.protocolVersion = (seen & 16) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public ReconnectRequestMessage(String hostId, String deviceId, String connectionRequestId, BrowserMetadata metadata) {
        this(15, hostId, deviceId, connectionRequestId, metadata, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReconnectRequestMessage)) {
            return false;
        }
        ReconnectRequestMessage that = (ReconnectRequestMessage) other;
        return hostId.equals(that.hostId) && deviceId.equals(that.deviceId) && connectionRequestId.equals(that.connectionRequestId) && metadata.equals(that.metadata) && protocolVersion.equals(that.protocolVersion);
    }

    @Override
    public int hashCode() {
        return ((((hostId.hashCode()) * 31 + deviceId.hashCode()) * 31 + connectionRequestId.hashCode()) * 31 + metadata.hashCode()) * 31 + protocolVersion.hashCode();
    }

    @Override
    public String toString() {
        return "ReconnectRequestMessage(hostId=" + hostId + ", deviceId=" + deviceId + ", connectionRequestId=" + connectionRequestId + ", metadata=" + metadata + ", protocolVersion=" + protocolVersion + ")";
    }
}
