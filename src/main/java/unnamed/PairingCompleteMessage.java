/*
 * Carries the claim whose pairing the server has finished, together with the protocol version.
 * Decoded fields arrive through the bitmask constructor. The one-argument constructor marks only
 * the claim as seen, so the version takes its default.
 */
package unnamed;

/**
 * Signaling message "pairing.complete": the pairing of the claim is finished on the server.
 */
public final class PairingCompleteMessage implements ProtocolMessage {
    public final String claimRequestId;
    public final String protocolVersion;

    /** Bit 1 of seen marks claimRequestId (required), bit 2 protocolVersion (default "lan-datachannel-v1"). */
    public PairingCompleteMessage(int seen, String claimRequestId, String protocolVersion) {
        // A decode without the claim (bit 1 clear) is reported to missingFields with required mask
        // 1; if that call returns, throw null ends the constructor with a NullPointerException.
        if ((seen & 1) == 0) {
            SerializationErrors.missingFields(seen, 1, PairingCompleteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.claimRequestId = claimRequestId;
        // Example: seen 3 keeps the decoded version, while seen 1 discards it for
        // "lan-datachannel-v1".
        this.protocolVersion = (seen & 2) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public PairingCompleteMessage(String claimRequestId) {
        this(1, claimRequestId, null);
    }

    @Override
    public final String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingCompleteMessage)) {
            return false;
        }
        PairingCompleteMessage that = (PairingCompleteMessage) other;
        return NullSafeEquals.areEqual(claimRequestId, that.claimRequestId) && NullSafeEquals.areEqual(protocolVersion, that.protocolVersion);
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares: the claim's hash times 31 plus the
        // version's hash.
        return protocolVersion.hashCode() + claimRequestId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PairingCompleteMessage(claimRequestId=" + claimRequestId + ", protocolVersion=" + protocolVersion + ")";
    }
}
