package unnamed;

/**
 * A browser candidate awaiting the user's approval: the signaling peer id that identifies the
 * request, the browser's details, and when it arrived and expires (epoch ms).
 */
public final class CandidateSession {
    public final String peerId;
    public final PairingCandidate candidate;
    public final long createdAt;
    public final long expiresAt;

    public CandidateSession(String peerId, PairingCandidate candidate, long createdAt, long expiresAt) {
        this.peerId = peerId;
        this.candidate = candidate;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CandidateSession)) {
            return false;
        }
        CandidateSession that = (CandidateSession) other;
        return NullSafeEquals.equal(peerId, that.peerId) && NullSafeEquals.equal(candidate, that.candidate)
                && createdAt == that.createdAt && expiresAt == that.expiresAt;
    }

    @Override
    public int hashCode() {
        return (peerId == null ? 0 : peerId.hashCode()) * 31 + Long.hashCode(expiresAt);
    }

    @Override
    public String toString() {
        return "CandidateSession(peerId=" + peerId + ", createdAt=" + createdAt + ", expiresAt=" + expiresAt + ")";
    }
}
