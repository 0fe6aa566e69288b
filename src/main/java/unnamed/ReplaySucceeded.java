package unnamed;

/** The orientation was replayed on the display as asked. */
public final class ReplaySucceeded implements ReplayResult {
    public static final ReplaySucceeded INSTANCE = new ReplaySucceeded();

    private ReplaySucceeded() {
    }

    @Override
    public String toString() {
        return "ReplaySucceeded";
    }
}
