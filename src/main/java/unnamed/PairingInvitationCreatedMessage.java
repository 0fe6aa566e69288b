/*
 * Protocol message for a created pairing invitation, built from decoded fields plus a presence
 * mask. requestId and invitationCode always mirror invitationRequestId and code, while equals,
 * hashCode and toString use only the four primary fields.
 */
package unnamed;

public final class PairingInvitationCreatedMessage implements ProtocolMessage {
	public static final ComponentFailureCompanion Companion = new ComponentFailureCompanion();
	public final String invitationRequestId;
	public final String code;
	public final long expiresAt;
	public final String protocolVersion;
	/** The names LanSessionManager reads: invitationRequestId and code. */
	public final String requestId;
	public final String invitationCode;

	/**
	 * bit0 marks which fields were present: bits 0 to 2 must all be set, and bit 3 says
	 * protocolVersion was supplied; for bit0 = 0x5 the check 5 != 7 fails.
	 */
	public PairingInvitationCreatedMessage(int bit0, String invitationRequestId, String code, long expiresAt, String protocolVersion) {
		// the first three fields are required
		if (7 != (bit0 & 0x7)) {
			MeasureHelper.throwMissingFields(bit0, 0x7, PairingInvitationCreatedSerializer.INSTANCE.getDescriptor());
			// Reached only if the helper returns; throwing null then raises a
			// NullPointerException, so construction never completes.
			throw null;
		}
		this.invitationRequestId = invitationRequestId;
		this.code = code;
		this.expiresAt = expiresAt;
		this.requestId = invitationRequestId;
		this.invitationCode = code;
		// With bit0 = 0x7 the version defaults to lan-datachannel-v1; with 0xF the supplied value
		// is kept.
		if ((bit0 & 0x8) == 0) {
			this.protocolVersion = "lan-datachannel-v1";
		} else this.protocolVersion = protocolVersion;
	}

	@Override
	public final String getProtocolVersion() {
		return this.protocolVersion;
	}

	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PairingInvitationCreatedMessage)) return false;
		PairingInvitationCreatedMessage that = (PairingInvitationCreatedMessage) o;
		if (!NullSafeEquals.areEqual(this.invitationRequestId, that.invitationRequestId)) return false;
		if (!NullSafeEquals.areEqual(this.code, that.code)) return false;
		if (this.expiresAt != that.expiresAt) return false;
		return NullSafeEquals.areEqual(this.protocolVersion, that.protocolVersion);
	}

	public final int hashCode() {
		int h = this.invitationRequestId.hashCode();
		h = RenderUtils.mixHash(this.code, h * 31, 31);
		h = LongHashing.mix(this.expiresAt, h, 31);
		return this.protocolVersion.hashCode() + h;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("PairingInvitationCreatedMessage(invitationRequestId=");
		sb.append(this.invitationRequestId);
		sb.append(", code=");
		sb.append(this.code);
		sb.append(", expiresAt=");
		sb.append(this.expiresAt);
		sb.append(", protocolVersion=");
		sb.append(this.protocolVersion);
		sb.append(')');
		return sb.toString();
	}
}
