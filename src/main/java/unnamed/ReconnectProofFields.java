/*
 * Groups the six challenge values that a reconnect proof has to repeat and compares them by value.
 * Two sets match only when the expiry and all five strings agree.
 */
package unnamed;

/** The fields of a reconnect challenge, which the browser's proof must repeat exactly. */
public final class ReconnectProofFields {
    public final long expiresAt;
    public final String protocolVersion;
    public final String hostId;
    public final String deviceId;
    public final String requestId;
    public final String nonce;

    public ReconnectProofFields(long expiresAt, String protocolVersion, String hostId, String deviceId, String requestId, String nonce) {
        this.expiresAt = expiresAt;
        this.protocolVersion = protocolVersion;
        this.hostId = hostId;
        this.deviceId = deviceId;
        this.requestId = requestId;
        this.nonce = nonce;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReconnectProofFields)) {
            return false;
        }
        ReconnectProofFields that = (ReconnectProofFields) other;
        return expiresAt == that.expiresAt && NullSafeEquals.equal(protocolVersion, that.protocolVersion)
                && NullSafeEquals.equal(hostId, that.hostId) && NullSafeEquals.equal(deviceId, that.deviceId)
                && NullSafeEquals.equal(requestId, that.requestId) && NullSafeEquals.equal(nonce, that.nonce);
    }

    @Override
    public int hashCode() {
        // Starts from the expiry's hash and folds in the five strings in a fixed order, with a
        // null string adding 0. Example: expiresAt 0 and all strings null give 0.
        int h = Long.hashCode(expiresAt);
        for (String s : new String[]{protocolVersion, hostId, deviceId, requestId, nonce}) {
            h = h * 31 + (s == null ? 0 : s.hashCode());
        }
        return h;
    }

    /**
     * protocolVersion is left out of the text as well as the nonce.
     */
    @Override
    public String toString() {
        // The nonce is left out of logs.
        return "ReconnectProofFields(expiresAt=" + expiresAt + ", hostId=" + hostId + ", deviceId=" + deviceId + ", requestId=" + requestId + ")";
    }
}
