/*
 * Protocol message asking to create a pairing invitation, carrying a request id and a protocol
 * version that defaults to "lan-datachannel-v1". The bitmask constructor reports absent fields
 * through SerializationErrors, and the one-argument constructor always uses the default version.
 * Equality, hashing and toString cover both fields.
 */
package unnamed;

public final class PairingInvitationCreateMessage implements ProtocolMessage {
    public final String invitationRequestId;
    public final String protocolVersion;

    public PairingInvitationCreateMessage(int seenFields, String invitationRequestId, String protocolVersion) {
        // Bit 1 marks invitationRequestId as present and is required; without it missingFields
        // reports the gap, e.g. seenFields 2 fails here.
        if (1 != (seenFields & 1)) {
            SerializationErrors.missingFields(seenFields, 1, PairingInvitationCreateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.invitationRequestId = invitationRequestId;
        // Bit 2 marks protocolVersion as present, so seenFields 1 keeps the default version.
        if ((seenFields & 2) == 0) {
            this.protocolVersion = "lan-datachannel-v1";
            return;
        }
        this.protocolVersion = protocolVersion;
    }

    @Override
    public final String getProtocolVersion() {
        return protocolVersion;
    }

    /**
     * Returns the same field as getProtocolVersion.
     */
    public final String protocolVersion() {
        return protocolVersion;
    }

    public static final PairingInvitationCreateMessageCompanion Companion;
    static {
        Companion = new PairingInvitationCreateMessageCompanion();
    }

    public PairingInvitationCreateMessage(String invitationRequestId) {
        this.invitationRequestId = invitationRequestId;
        this.protocolVersion = "lan-datachannel-v1";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PairingInvitationCreateMessage) {
            if (!NullSafeEquals.equal(invitationRequestId, ((PairingInvitationCreateMessage) o).invitationRequestId)) {
                return false;
            }
            if (!NullSafeEquals.equal(protocolVersion, ((PairingInvitationCreateMessage) o).protocolVersion)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes the protocolVersion hash plus 31 times the request id hash, so both fields must
        // be non-null.
        return this.protocolVersion.hashCode() + this.invitationRequestId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return RenderUtils.concat("PairingInvitationCreateMessage(invitationRequestId=", this.invitationRequestId, ", protocolVersion=", this.protocolVersion, ")");
    }

}
