/*
 * Identifies one WebRTC session by value, so two instances with the same request id and device id
 * are equal and hash alike; the device id may be null.
 */
package unnamed;

/** Identity of one WebRTC session: the signaling connection request and the browser's device id. */
public final class SessionParams {
    public final String connectionRequestId;
    public final String deviceId;

    public SessionParams(String connectionRequestId, String deviceId) {
        // Fails fast with NullPointerException on a null request id, since equals and hashCode
        // dereference it unchecked.
        connectionRequestId.getClass();
        this.connectionRequestId = connectionRequestId;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionParams)) {
            return false;
        }
        SessionParams that = (SessionParams) other;
        return connectionRequestId.equals(that.connectionRequestId) && NullSafeEquals.equal(deviceId, that.deviceId);
    }

    @Override
    public int hashCode() {
        // A null device id counts as 0, so ("a", null) hashes to "a".hashCode() * 31.
        return connectionRequestId.hashCode() * 31 + (deviceId == null ? 0 : deviceId.hashCode());
    }

    @Override
    public String toString() {
        return "SessionParams(connectionRequestId=" + connectionRequestId + ", deviceId=" + deviceId + ")";
    }
}
