/*
 * Carries one local candidate of the session named by peerId to the hub; equals and hashCode cover
 * both fields with null-tolerant Objects calls.
 */
package unnamed;

/**
 * Hub event: a local ICE candidate of the session, to be sent to the browser through signaling.
 */
public final class IceCandidateCreated implements PeerHubEvent {
    public final String peerId;
    public final IceCandidateInfo sdp;

    public IceCandidateCreated(String peerId, IceCandidateInfo sdp) {
        this.peerId = peerId;
        this.sdp = sdp;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IceCandidateCreated)) {
            return false;
        }
        IceCandidateCreated that = (IceCandidateCreated) other;
        return java.util.Objects.equals(peerId, that.peerId) && java.util.Objects.equals(sdp, that.sdp);
    }

    @Override
    public int hashCode() {
        // Objects.hash tolerates null fields, and pairs that equals matches get the same hash.
        return java.util.Objects.hash(peerId, sdp);
    }

    @Override
    public String toString() {
        // Includes sdp through its own toString, which leaves the candidate line out.
        return "IceCandidateCreated(peerId=" + peerId + ", sdp=" + sdp + ")";
    }
}
