/*
 * Carries a pairing code and its expiry time, together with the protocol version. The bitmask
 * constructor checks that both required fields were decoded. The two-argument constructor marks
 * both fields as seen, so the version takes its default.
 */
package unnamed;

/**
 * Signaling message "pairing.challenge": the code a browser shows for the phone to enter, and when
 * it expires.
 */
public final class PairingChallengeMessage implements ProtocolMessage {
    public final String code;
    public final long expiresAt;
    public final String protocolVersion;

    /** Bits 1, 2 of seen mark the required fields, bit 4 protocolVersion (default "lan-datachannel-v1"). */
    public PairingChallengeMessage(int seen, String code, long expiresAt, String protocolVersion) {
        // Both bits must be set: seen 5 (bits 1 and 4) gives 5 & 3 = 1, so the missing expiresAt
        // is reported and no message is built.
        if ((seen & 3) != 3) {
            SerializationErrors.missingFields(seen, 3, PairingChallengeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.expiresAt = expiresAt;
        this.protocolVersion = (seen & 4) == 0 ? "lan-datachannel-v1" : protocolVersion;
    }

    public PairingChallengeMessage(String code, long expiresAt) {
        this(3, code, expiresAt, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PairingChallengeMessage)) {
            return false;
        }
        PairingChallengeMessage that = (PairingChallengeMessage) other;
        return code.equals(that.code) && expiresAt == that.expiresAt && protocolVersion.equals(that.protocolVersion);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit expiry into an int by XOR of its two halves, and each
        // field is then mixed in with the factor 31.
        return ((code.hashCode()) * 31 + Long.hashCode(expiresAt)) * 31 + protocolVersion.hashCode();
    }

    @Override
    public String toString() {
        return "PairingChallengeMessage(code=" + code + ", expiresAt=" + expiresAt + ", protocolVersion=" + protocolVersion + ")";
    }
}
