/*
 * Holds a pairing.declined message's claim id and protocol version. It is built directly or by
 * PairingDeclinedSerializer.create with a mask of the decoded fields; equals and hashCode use both
 * fields.
 */
package unnamed;

/**
 * Signaling message "pairing.declined": tells a browser that the host refused its claim.
 */
public final class PairingDeclinedMessage implements ProtocolMessage {
    public final String claimRequestId;
    public final String protocolVersion;

    /** Bits 1 of seen mark the required fields, bit 2 protocolVersion (default "lan-datachannel-v1"). */
    public PairingDeclinedMessage(int seen, String claimRequestId, String protocolVersion) {
        // Only bit 1 is required; seen=2 gives 2&1=0, so missingFields is called with mask 1 and
        // the constructor does not complete.
        if ((seen & 1) != 1) {
            SerializationErrors.missingFields(seen, 1, PairingDeclinedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.claimRequestId = claimRequestId;
        // seen=1 leaves bit 2 clear and yields "lan-datachannel-v1"; seen=3 keeps the argument.
        this.protocolVersion = (seen & 2) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public PairingDeclinedMessage(String claimRequestId) {
        // Mask 1 marks the claim id as present, so the version falls back to the default.
        this(1, claimRequestId, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PairingDeclinedMessage)) {
            return false;
        }
        PairingDeclinedMessage that = (PairingDeclinedMessage) other;
        return claimRequestId.equals(that.claimRequestId) && protocolVersion.equals(that.protocolVersion);
    }

    @Override
    public int hashCode() {
        return (claimRequestId.hashCode()) * 31 + protocolVersion.hashCode();
    }

    @Override
    public String toString() {
        return "PairingDeclinedMessage(claimRequestId=" + claimRequestId + ", protocolVersion=" + protocolVersion + ")";
    }
}
