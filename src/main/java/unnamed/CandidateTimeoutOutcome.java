package unnamed;

/** Outcome of a pairing candidate that is taken: connect now, with this deadline (epoch ms). */
public final class CandidateTimeoutOutcome {
    public final long deadline;

    public CandidateTimeoutOutcome(long deadline) {
        this.deadline = deadline;
    }
}
