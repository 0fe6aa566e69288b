package unnamed;

/** The candidate waiting for manual approval: its signaling message, its session and its timeout. */
public final class PendingCandidateState {
    public final PairingCandidateMessage message;
    public final CandidateSession session;
    public final TimerHandle timeout;

    public PendingCandidateState(PairingCandidateMessage message, CandidateSession session, TimerHandle timeout) {
        this.message = message;
        this.session = session;
        this.timeout = timeout;
    }
}
