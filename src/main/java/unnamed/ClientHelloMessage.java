package unnamed;

/**
 * Signaling message "client.hello": a browser introduces itself to the signaling server when its
 * socket opens: its device id, generated name and metadata.
 */
public final class ClientHelloMessage implements ProtocolMessage {
    public final String deviceId;
    public final String generatedName;
    public final BrowserMetadata metadata;
    public final String protocolVersion;

    /** Bits 1, 2, 4 of seen mark the required fields, bit 8 protocolVersion (default "lan-datachannel-v1"). */
    public ClientHelloMessage(int seen, String deviceId, String generatedName, BrowserMetadata metadata, String protocolVersion) {
        if ((seen & 7) != 7) {
            SerializationErrors.missingFields(seen, 7, ClientHelloSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.generatedName = generatedName;
        this.metadata = metadata;
        this.protocolVersion = (seen & 8) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public ClientHelloMessage(String deviceId, String generatedName, BrowserMetadata metadata) {
        this(7, deviceId, generatedName, metadata, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClientHelloMessage)) {
            return false;
        }
        ClientHelloMessage that = (ClientHelloMessage) other;
        return deviceId.equals(that.deviceId) && generatedName.equals(that.generatedName) && metadata.equals(that.metadata) && protocolVersion.equals(that.protocolVersion);
    }

    @Override
    public int hashCode() {
        return (((deviceId.hashCode()) * 31 + generatedName.hashCode()) * 31 + metadata.hashCode()) * 31 + protocolVersion.hashCode();
    }

    @Override
    public String toString() {
        return "ClientHelloMessage(deviceId=" + deviceId + ", generatedName=" + generatedName + ", metadata=" + metadata + ", protocolVersion=" + protocolVersion + ")";
    }
}
