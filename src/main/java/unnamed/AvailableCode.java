/*
 * Records a pairing code that can be shown, together with its expiresAt time; two values are equal
 * only when both the code string and expiresAt match.
 */
package unnamed;

public final class AvailableCode implements PairingCodeState {
    public final String code;
    public final long expiresAt;

    /**
     * The expiry comes first and the code second, the reverse of the field order.
     */
    public AvailableCode(long j, String str) {
        this.code = str;
        this.expiresAt = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableCode)) {
            return false;
        }
        AvailableCode availableCode = (AvailableCode) obj;
        return NullSafeEquals.areEqual(this.code, availableCode.code) && this.expiresAt == availableCode.expiresAt;
    }

    public final int hashCode() {
        // Combines the code's hash times 31 with the hash of expiresAt, covering the same two
        // fields that equals compares.
        return Long.hashCode(this.expiresAt) + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return "Available(code=" + this.code + ", expiresAt=" + this.expiresAt + ')';
    }
}
