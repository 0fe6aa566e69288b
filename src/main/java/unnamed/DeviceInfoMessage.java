package unnamed;

/**
 * Signaling message "device.info": tells a browser which host claimed the code it shows, and the
 * claim id the pairing goes on under.
 */
public final class DeviceInfoMessage implements ProtocolMessage {
    public final String hostId;
    public final String claimRequestId;
    public final String protocolVersion;

    /** Bits 1, 2 of seen mark the required fields, bit 4 protocolVersion (default "lan-datachannel-v1"). */
    public DeviceInfoMessage(int seen, String hostId, String claimRequestId, String protocolVersion) {
        if ((seen & 3) != 3) {
            SerializationErrors.missingFields(seen, 3, DeviceInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hostId = hostId;
        this.claimRequestId = claimRequestId;
        this.protocolVersion = (seen & 4) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public DeviceInfoMessage(String hostId, String claimRequestId) {
        this(3, hostId, claimRequestId, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DeviceInfoMessage)) {
            return false;
        }
        DeviceInfoMessage that = (DeviceInfoMessage) other;
        return hostId.equals(that.hostId) && claimRequestId.equals(that.claimRequestId) && protocolVersion.equals(that.protocolVersion);
    }

    @Override
    public int hashCode() {
        return ((hostId.hashCode()) * 31 + claimRequestId.hashCode()) * 31 + protocolVersion.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceInfoMessage(hostId=" + hostId + ", claimRequestId=" + claimRequestId + ", protocolVersion=" + protocolVersion + ")";
    }
}
