/*
 * Value object for a LAN event that carries a connection request id and a remote address.
 * Equality, hashing and the string form all cover both fields.
 */
package unnamed;

public final class LanReadyEvent implements LanEvent {
    public final String connectionRequestId;
    public final String remoteAddress;

    public LanReadyEvent(String connectionRequestId, String remoteAddress) {
        // getClass() throws NullPointerException for a null id, so the id is required; the address
        // is not checked here.
        connectionRequestId.getClass();
        this.connectionRequestId = connectionRequestId;
        this.remoteAddress = remoteAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanReadyEvent)) {
            return false;
        }
        LanReadyEvent that = (LanReadyEvent) other;
        if (NullSafeEquals.equal(this.connectionRequestId, that.connectionRequestId) && this.remoteAddress.equals(that.remoteAddress)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as id × 31 + address, consistent with equals comparing both
        // fields.
        return (this.connectionRequestId.hashCode() * 31) + this.remoteAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "LanReady(connectionRequestId=" + this.connectionRequestId + ", remoteAddress=" + this.remoteAddress + ")";
    }
}
