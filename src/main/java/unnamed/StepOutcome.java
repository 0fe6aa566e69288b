package unnamed;

/**
 * Outcome of a pairing candidate that is not taken: the candidate is cancelled, then the error
 * (if any) is reported, or the approval state refreshed.
 */
public final class StepOutcome {
    public final ConnectionResult error;
    public final boolean refresh;

    public StepOutcome(ConnectionResult error, boolean refresh) {
        this.error = error;
        this.refresh = refresh;
    }

    /** The defaulted form: bit 1 set means no error was given, bit 2 set means no refresh. */
    public StepOutcome(int defaultsMask) {
        this(null, (defaultsMask & 2) == 0);
    }

    @Override
    public String toString() {
        return "StepOutcome(error=" + error + ", refresh=" + refresh + ")";
    }
}
