package unnamed;

/** The replay failed before it changed anything, so there was nothing to undo. */
public final class CompensationNotNeeded implements CompensationResult {
    public static final CompensationNotNeeded INSTANCE = new CompensationNotNeeded();

    private CompensationNotNeeded() {
    }

    @Override
    public String toString() {
        return "NotNeeded";
    }
}
