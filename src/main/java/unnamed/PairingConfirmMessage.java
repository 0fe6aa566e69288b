/*
 * Holds a pairing.confirm message's two ids and protocol version. It is built either directly or
 * by PairingConfirmSerializer.create, which passes a bitmask of the fields it decoded. equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

/**
 * Signaling message "pairing.confirm": tells a browser that the host accepted its claim; the
 * connection goes on under connectionRequestId.
 */
public final class PairingConfirmMessage implements ProtocolMessage {
    public final String claimRequestId;
    public final String connectionRequestId;
    public final String protocolVersion;

    /** Bits 1, 2 of seen mark the required fields, bit 4 protocolVersion (default "lan-datachannel-v1"). */
    public PairingConfirmMessage(int seen, String claimRequestId, String connectionRequestId, String protocolVersion) {
        // seen must have both 1 and 2 set; seen=5 gives 5&3=1, so
        // SerializationErrors.missingFields gets mask 3 and the descriptor, and the constructor
        // does not complete.
        if ((seen & 3) != 3) {
            SerializationErrors.missingFields(seen, 3, PairingConfirmSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.claimRequestId = claimRequestId;
        this.connectionRequestId = connectionRequestId;
        // Without bit 4 the argument is ignored: seen=3 yields "lan-datachannel-v1", while seen=7
        // keeps the given value.
        this.protocolVersion = (seen & 4) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public PairingConfirmMessage(String claimRequestId, String connectionRequestId) {
        // Mask 3 marks both ids present and leaves bit 4 clear, so the version always becomes the
        // default.
        this(3, claimRequestId, connectionRequestId, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PairingConfirmMessage)) {
            return false;
        }
        PairingConfirmMessage that = (PairingConfirmMessage) other;
        return claimRequestId.equals(that.claimRequestId) && connectionRequestId.equals(that.connectionRequestId) && protocolVersion.equals(that.protocolVersion);
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals compares with multiplier 31, so equal messages
        // hash alike.
        return ((claimRequestId.hashCode()) * 31 + connectionRequestId.hashCode()) * 31 + protocolVersion.hashCode();
    }

    @Override
    public String toString() {
        return "PairingConfirmMessage(claimRequestId=" + claimRequestId + ", connectionRequestId=" + connectionRequestId + ", protocolVersion=" + protocolVersion + ")";
    }
}
