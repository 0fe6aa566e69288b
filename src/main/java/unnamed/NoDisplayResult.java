package unnamed;

/** Orientation replay that made no call because the virtual display could not be found. */
public final class NoDisplayResult implements ReplayResult {
    public static final NoDisplayResult INSTANCE = new NoDisplayResult();

    private NoDisplayResult() {
    }

    @Override
    public String toString() {
        return "NoDisplay";
    }
}
