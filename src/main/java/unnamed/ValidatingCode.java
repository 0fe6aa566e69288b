/*
 * Pairing state for a claim request whose code is being validated; the request id is also exposed
 * as peerId, and equality, hashing and the text form use only the request id.
 */
package unnamed;

public final class ValidatingCode implements PairingState {
    public final String claimRequestId;
    /** The name LanSessionManager reads. */
    public final String peerId;
    public ValidatingCode(String claimRequestId) {
        // Fails fast with a NullPointerException on a null id, so hashCode and the peerId alias
        // always see a non-null value.
        claimRequestId.getClass();
        this.claimRequestId = claimRequestId;
        // Both fields hold the same string, so comparing only claimRequestId in equals loses
        // nothing.
        this.peerId = claimRequestId;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValidatingCode)) return false;
        return NullSafeEquals.areEqual(claimRequestId, ((ValidatingCode) other).claimRequestId);
    }
    @Override
    public final int hashCode() {
        return claimRequestId.hashCode();
    }
    @Override
    public final String toString() {
        return FormatUtils.wrap("ValidatingCode(claimRequestId=", claimRequestId, ")");
    }
}
