package unnamed;

/**
 * Signaling message "client.ready": the signaling server's reply to a browser's client.hello.
 */
public final class ClientReadyMessage implements ProtocolMessage {
    public final String deviceId;
    public final String protocolVersion;

    /** Bits 1 of seen mark the required fields, bit 2 protocolVersion (default "lan-datachannel-v1"). */
    public ClientReadyMessage(int seen, String deviceId, String protocolVersion) {
        if ((seen & 1) != 1) {
            SerializationErrors.missingFields(seen, 1, ClientReadySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.protocolVersion = (seen & 2) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public ClientReadyMessage(String deviceId) {
        this(1, deviceId, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClientReadyMessage)) {
            return false;
        }
        ClientReadyMessage that = (ClientReadyMessage) other;
        return deviceId.equals(that.deviceId) && protocolVersion.equals(that.protocolVersion);
    }

    @Override
    public int hashCode() {
        return (deviceId.hashCode()) * 31 + protocolVersion.hashCode();
    }

    @Override
    public String toString() {
        return "ClientReadyMessage(deviceId=" + deviceId + ", protocolVersion=" + protocolVersion + ")";
    }
}
