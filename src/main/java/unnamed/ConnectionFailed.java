/*
 * Event carrying a failed connection request's id and its result code, with value equality over
 * both.
 */
package unnamed;

public final class ConnectionFailed implements PeerHubEvent {
    public final String connectionRequestId;
    public final ConnectionResult code;

    public ConnectionFailed(String connectionRequestId, ConnectionResult code) {
        // Throws NullPointerException for a null id, which hashCode relies on when it hashes the
        // id.
        connectionRequestId.getClass();
        this.connectionRequestId = connectionRequestId;
        this.code = code;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectionFailed) {
                ConnectionFailed connectionFailed = (ConnectionFailed) other;
                // The id is compared by value, and the code by reference.
                if (NullSafeEquals.areEqual(this.connectionRequestId, connectionFailed.connectionRequestId) && this.code == connectionFailed.code) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.code.hashCode() + (this.connectionRequestId.hashCode() * 31);
    }

    public final String toString() {
        return "Failed(connectionRequestId=" + this.connectionRequestId + ", code=" + this.code + ")";
    }
}
