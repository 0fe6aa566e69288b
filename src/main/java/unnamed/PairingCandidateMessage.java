/*
 * Holds one pairing candidate, built from a field-presence bitmask in the way generated
 * deserializers do. The low six bits of seen0 mark required fields. Bit 64 marks the optional
 * protocolVersion, which defaults to "lan-datachannel-v1". hostId, peerId and deviceLabel are set
 * from code, claimRequestId and generatedName. Equality, hashing and the string form use only the
 * seven serialized fields.
 */
package unnamed;

public final class PairingCandidateMessage implements PairingMessage {
    /**
     * Shared companion object held by the class.
     */
    public static final PairingCandidateCompanion Companion = new PairingCandidateCompanion();
    public final String code;
    public final String claimRequestId;
    public final String deviceId;
    public final String generatedName;
    public final BrowserMetadata metadata;
    public final long expiresAt;
    public final String protocolVersion;
    /** The names LanSessionManager reads: the invitation code, the claim id and the generated name. */
    public final String hostId;
    public final String peerId;
    public final String deviceLabel;

    public PairingCandidateMessage(int seen0, String code, String claimRequestId, String deviceId, String generatedName, BrowserMetadata metadata, long expiresAt, String protocolVersion) {
        // All of bits 1 through 32 must be set. With seen0 = 95, 95 & 63 is 31, which differs from
        // 63, so the missing field is reported. The constructor never completes in that case:
        // either the report throws, or throw null raises a NullPointerException.
        if (63 != (seen0 & 63)) {
            MeasureHelper.reportMissingFields(seen0, 63, PairingCandidateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.claimRequestId = claimRequestId;
        this.deviceId = deviceId;
        this.generatedName = generatedName;
        this.metadata = metadata;
        this.expiresAt = expiresAt;
        // These three fields always hold the same values as code, claimRequestId and
        // generatedName.
        this.hostId = code;
        this.peerId = claimRequestId;
        this.deviceLabel = generatedName;
        // With seen0 = 63, bit 64 is clear, so the argument is ignored and the default version is
        // used. With seen0 = 127, the passed value is kept.
        if ((seen0 & 64) == 0) {
            this.protocolVersion = "lan-datachannel-v1";
        } else {
            this.protocolVersion = protocolVersion;
        }
    }

    @Override
    public final String getProtocolVersion() {
        return this.protocolVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingCandidateMessage)) {
            return false;
        }
        PairingCandidateMessage msg = (PairingCandidateMessage) obj;
        if (!NullSafeEquals.equal(this.code, msg.code)) {
            return false;
        }
        if (!NullSafeEquals.equal(this.claimRequestId, msg.claimRequestId)) {
            return false;
        }
        if (!NullSafeEquals.equal(this.deviceId, msg.deviceId)) {
            return false;
        }
        if (!NullSafeEquals.equal(this.generatedName, msg.generatedName)) {
            return false;
        }
        if (!NullSafeEquals.equal(this.metadata, msg.metadata)) {
            return false;
        }
        if (this.expiresAt != msg.expiresAt) {
            return false;
        }
        if (!NullSafeEquals.equal(this.protocolVersion, msg.protocolVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The same seven fields are folded in the order equals checks them, with 31 as the
        // multiplier at each step.
        int hash = this.code.hashCode() * 31;
        int hash2 = RenderUtils.hashCombine(this.claimRequestId, hash, 31);
        int hash3 = RenderUtils.hashCombine(this.deviceId, hash2, 31);
        int hash4 = RenderUtils.hashCombine(this.generatedName, hash3, 31);
        int hash5 = (this.metadata.hashCode() + hash4) * 31;
        int hash6 = HashUtils.hashLong(this.expiresAt, hash5, 31);
        return this.protocolVersion.hashCode() + hash6;
    }

    @Override
    public final String toString() {
        // The aliased fields are left out, matching equals and hashCode.
        StringBuilder builder = RenderUtils.startDescription("PairingCandidateMessage(code=", this.code, ", claimRequestId=", this.claimRequestId, ", deviceId=");
        RenderUtils.appendDescription(builder, this.deviceId, ", generatedName=", this.generatedName, ", metadata=");
        builder.append(this.metadata).append(", expiresAt=").append(this.expiresAt).append(", protocolVersion=").append(this.protocolVersion).append(")");
        return builder.toString();
    }
}
