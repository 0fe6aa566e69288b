package unnamed;

/** Outcome of a pairing candidate that now waits for the user's approval: nothing more to do. */
public final class NoOutcome {
    public static final NoOutcome INSTANCE = new NoOutcome();

    private NoOutcome() {
    }
}
