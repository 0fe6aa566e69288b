/*
 * Reconnect-proof protocol message whose constructor takes a bit mask of which decoded fields were
 * present. The first six fields are mandatory, and protocolVersion defaults when absent. requestId
 * and proofMac mirror connectionRequestId and proof and are left out of equals, hashCode and
 * toString. Those three methods cover the same seven fields.
 */
package unnamed;

public final class ReconnectProofMessage implements ProtocolMessage {
    public static final ReconnectProofMessageCompanion Companion = new ReconnectProofMessageCompanion();
    public final String hostId;
    public final String deviceId;
    public final String connectionRequestId;
    public final String nonce;
    public final long expiresAt;
    public final String proof;
    public final String protocolVersion;
    /** The names LanSessionManager reads: connectionRequestId and proof. */
    public final String requestId;
    public final String proofMac;

    @Override
    public final String getProtocolVersion() {
        return this.protocolVersion;
    }

    // seen is the bit mask of the fields present in the decoded input; the first six are required
    public ReconnectProofMessage(int seen, long expiresAt, String hostId, String deviceId, String connectionRequestId, String nonce, String proof, String protocolVersion) {
        // Example: 0x5f lacks bit 0x20, so the missing-field exception is raised with expected
        // mask 63. A mask of 0x3f or 0x7f passes.
        if (63 != (seen & 0x3f)) {
            SerializationChecks.throwMissingFieldException(seen, 63, ReconnectProofSerializer.INSTANCE.getDescriptor());
            // The throw ensures construction never completes after a missing required field.
            throw null;
        }
        this.hostId = hostId;
        this.deviceId = deviceId;
        this.connectionRequestId = connectionRequestId;
        this.nonce = nonce;
        this.expiresAt = expiresAt;
        this.proof = proof;
        // These aliases hold the same references as their sources, so leaving them out of equality
        // stays consistent.
        this.requestId = connectionRequestId;
        this.proofMac = proof;
        // Bit 0x40 marks protocolVersion as present. With a mask of 0x3f the default is used even
        // if a non-null argument was passed.
        if ((seen & 0x40) == 0) {
            this.protocolVersion = "lan-datachannel-v1";
            return;
        }
        this.protocolVersion = protocolVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReconnectProofMessage)) {
            return false;
        }
        ReconnectProofMessage other = (ReconnectProofMessage) o;
        if (!CommonUtils.areEqual(hostId, other.hostId)) {
            return false;
        }
        if (!CommonUtils.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        if (!CommonUtils.areEqual(connectionRequestId, other.connectionRequestId)) {
            return false;
        }
        if (!CommonUtils.areEqual(nonce, other.nonce)) {
            return false;
        }
        if (expiresAt != other.expiresAt) {
            return false;
        }
        if (!CommonUtils.areEqual(proof, other.proof)) {
            return false;
        }
        if (!CommonUtils.areEqual(protocolVersion, other.protocolVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hostId starts the hash and each later field is folded in with multiplier 31.
        // protocolVersion is added last without multiplying. Both hostId and protocolVersion are
        // dereferenced directly, so hashing needs them non-null.
        int result = hostId.hashCode() * 31;
        result = StringSupport.hashInto(deviceId, result, 31);
        result = StringSupport.hashInto(connectionRequestId, result, 31);
        result = StringSupport.hashInto(nonce, result, 31);
        result = LongSupport.hashInto(expiresAt, result, 31);
        result = StringSupport.hashInto(proof, result, 31);
        return protocolVersion.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringSupport.builderOf("ReconnectProofMessage(hostId=", hostId, ", deviceId=", deviceId, ", connectionRequestId=");
        StringSupport.appendPairs(builder, connectionRequestId, ", nonce=", nonce, ", expiresAt=");
        return builder.append(expiresAt).append(", proof=").append(proof).append(", protocolVersion=").append(protocolVersion).append(")")
                .toString();
    }
}
