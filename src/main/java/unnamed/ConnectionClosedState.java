/*
 * Immutable event recording that a peer connection closed, with its request id, device id and
 * FailureReason. equals compares both ids null-safely and the reason by identity; toString renders
 * Closed(connectionRequestId=…, deviceId=…, reason=…).
 */
package unnamed;

public final class ConnectionClosedState implements PeerHubEvent {
    public final String connectionRequestId;
    public final String deviceId;
    public final FailureReason reason;

    public ConnectionClosedState(String connectionRequestId, String deviceId, FailureReason reason) {
        this.connectionRequestId = connectionRequestId;
        this.deviceId = deviceId;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConnectionClosedState) && NullSafeEquals.areEqual(this.connectionRequestId, ((ConnectionClosedState) obj).connectionRequestId) && NullSafeEquals.areEqual(this.deviceId, ((ConnectionClosedState) obj).deviceId) && this.reason == ((ConnectionClosedState) obj).reason;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires non-null connectionRequestId and reason, since hashCode is called on both,
        // while deviceId is handed to combineHash.
        return this.reason.hashCode() + RenderUtils.combineHash(this.deviceId, this.connectionRequestId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Closed(connectionRequestId=");
        sb.append(this.connectionRequestId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(')');
        return sb.toString();
    }
}
