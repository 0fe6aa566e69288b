/*
 * Immutable message carrying a host's challenge: host and challenge ids, a nonce, an expiry time
 * and a protocol version. It is built through a constructor whose seen bitmask says which fields
 * were supplied. Equality, hashing and the text form all cover the same five fields.
 */
package unnamed;

public final class HostChallengeMessage implements ProtocolMessage {
    public final String hostId;
    public final String challengeId;
    public final String nonce;
    public final long expiresAt;
    public final String protocolVersion;

    public HostChallengeMessage(int seen, String hostId, String challengeId, String nonce, long expiresAt, String protocolVersion) {
        // Bits 0 to 3 of seen mark the four required fields, and all must be set. seen = 15
        // passes. seen = 7 leaves one required field unmarked, so the missing fields are reported
        // against the serializer's descriptor.
        if (15 != (seen & 15)) {
            MeasureHelper.throwMissingFields(seen, 15, HostChallengeMessageSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.hostId = hostId;
        this.challengeId = challengeId;
        this.nonce = nonce;
        this.expiresAt = expiresAt;
        // Bit 4 marks a supplied protocol version. Without it the field falls back to
        // lan-datachannel-v1, so seen = 15 gets the default and seen = 31 keeps the argument.
        if ((seen & 16) == 0) {
            this.protocolVersion = "lan-datachannel-v1";
        } else {
            this.protocolVersion = protocolVersion;
        }
    }

    @Override
    public final String getProtocolVersion() {
        return this.protocolVersion;
    }

    public static final MessageCompanion Companion = new MessageCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostChallengeMessage)) {
            return false;
        }
        HostChallengeMessage otherCast = (HostChallengeMessage) other;
        if (!Equality.areEqual(this.hostId, otherCast.hostId)) {
            return false;
        }
        if (!Equality.areEqual(this.challengeId, otherCast.challengeId)) {
            return false;
        }
        if (!Equality.areEqual(this.nonce, otherCast.nonce)) {
            return false;
        }
        if (this.expiresAt != otherCast.expiresAt) {
            return false;
        }
        if (!Equality.areEqual(this.protocolVersion, otherCast.protocolVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in turn with multiplier 31, in the same order equals compares them,
        // ending with the protocol version.
        int result = this.hostId.hashCode() * 31;
        result = FormatUtils.mixHash(this.challengeId, result, 31);
        result = FormatUtils.mixHash(this.nonce, result, 31);
        result = HashUtils.mixLongHash(this.expiresAt, result, 31);
        return this.protocolVersion.hashCode() + result;
    }

    @Override
    public final String toString() {
        return FormatUtils.startBuilder("HostChallengeMessage(hostId=", this.hostId, ", challengeId=", this.challengeId, ", nonce=").append(this.nonce)
                .append(", expiresAt=").append(this.expiresAt).append(", protocolVersion=").append(this.protocolVersion).append(")").toString();
    }
}
