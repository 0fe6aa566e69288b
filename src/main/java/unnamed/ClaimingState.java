package unnamed;

/** Pairing step: the candidate's claim was accepted and the peer is being waited for. */
public final class ClaimingState implements PairingState {
    public final String peerId;

    public ClaimingState(String peerId) {
        this.peerId = peerId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClaimingState && NullSafeEquals.equal(peerId, ((ClaimingState) other).peerId);
    }

    @Override
    public int hashCode() {
        return peerId == null ? 0 : peerId.hashCode();
    }

    @Override
    public String toString() {
        return "Claiming(peerId=" + peerId + ")";
    }
}
