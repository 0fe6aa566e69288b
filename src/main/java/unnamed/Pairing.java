/*
 * A pending device pairing. It holds the code and candidate it came from, an expiry value, a
 * timeout handle, and a credential and remote address that are filled in later. The device id is
 * copied out of the candidate once, at construction, and is returned by getDeviceId.
 */
package unnamed;

public final class Pairing implements DeviceIdentified {
    public final String code;
    public final PairingCandidate candidate;
    public final long expiresAt;
    public final WebRtcStatsSink timeout;
    /**
     * credential and remoteAddress start null and are the only mutable fields. Both take part in
     * equals and hashCode, so setting either one changes the hash of an instance already stored in
     * a hash-based collection.
     */
    public DeviceCredential credential;
    public String remoteAddress;
    public final String _deviceId;

    public Pairing(String code, PairingCandidate candidate, long expiresAt, WebRtcStatsSink timeout) {
        this.code = code;
        this.candidate = candidate;
        this.expiresAt = expiresAt;
        this.timeout = timeout;
        this.credential = null;
        this.remoteAddress = null;
        // Reading candidate.deviceId throws NullPointerException when candidate is null, so a
        // Pairing cannot be built without one.
        String deviceId = candidate.deviceId;
        this._deviceId = deviceId;
    }

    @Override
    public final String getDeviceId() {
        return this._deviceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Pairing) {
                Pairing other = (Pairing) o;
                if (Intrinsics.areEqual(this.code, other.code)) {
                    if (this.candidate.equals(other.candidate)) {
                        if (this.expiresAt == other.expiresAt) {
                            // timeout is compared by reference, not with equals, so two pairings
                            // match only when they share the same timeout object.
                            if (this.timeout != other.timeout) return false;
                            if (!Intrinsics.areEqual(this.credential, other.credential)) return false;
                            if (!Intrinsics.areEqual(this.remoteAddress, other.remoteAddress)) return false;
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.code.hashCode() * 31;
        hash = (this.candidate.hashCode() + hash) * 31;
        // Folds in code, candidate, expiresAt, timeout, credential and remoteAddress in that order
        // with a multiplier of 31, with nulls counting as 0.
        hash = HashUtils.combineLong(this.expiresAt, hash, 31);
        hash = (this.timeout.hashCode() + hash) * 31;
        hash = (hash + (this.credential == null ? 0 : this.credential.hashCode())) * 31;
        return hash + (this.remoteAddress == null ? 0 : this.remoteAddress.hashCode());
    }

    @Override
    public final String toString() {
        return "Pairing(code=" + this.code + ", candidate=" + this.candidate
                + ", expiresAt=" + this.expiresAt + ", timeout=" + this.timeout
                + ", credential=" + this.credential + ", remoteAddress=" + this.remoteAddress + ")";
    }
}
