package unnamed;

/**
 * The compensation a failure record of a replay step carries (DisplayRotationController's record
 * of a gateway, policy or set-ignore step that failed): the step failed before any compensation
 * result came in.
 */
public final class CompensationFailed implements CompensationResult {
    public static final CompensationFailed INSTANCE = new CompensationFailed();

    private CompensationFailed() {
    }

    @Override
    public String toString() {
        return "CompensationFailed";
    }
}
