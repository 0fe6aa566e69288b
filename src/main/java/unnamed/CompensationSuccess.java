package unnamed;

/** Both compensation actions (stop ignoring orientation requests, thaw rotation) succeeded. */
public final class CompensationSuccess implements CompensationResult {
    public static final CompensationSuccess INSTANCE = new CompensationSuccess();

    private CompensationSuccess() {
    }

    @Override
    public String toString() {
        return "Succeeded";
    }
}
