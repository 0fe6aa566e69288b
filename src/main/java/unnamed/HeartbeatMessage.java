package unnamed;

/**
 * Signaling message "heartbeat": sent by the host every 20 s while connected; the server may send
 * it too (ignored).
 */
public final class HeartbeatMessage implements ProtocolMessage {
    public final String protocolVersion;

    public HeartbeatMessage(int seen, String protocolVersion) {
        this.protocolVersion = (seen & 1) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public HeartbeatMessage() {
        this(0, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeartbeatMessage && protocolVersion.equals(((HeartbeatMessage) other).protocolVersion);
    }

    @Override
    public int hashCode() {
        return protocolVersion.hashCode();
    }

    @Override
    public String toString() {
        return "HeartbeatMessage(protocolVersion=" + protocolVersion + ")";
    }
}
