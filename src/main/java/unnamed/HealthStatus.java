package unnamed;

/**
 * The compensation of a replay whose orientation callback itself threw (step APPLY_CALLBACK in
 * SwitchingFunction): the callback gave no result to undo.
 */
public final class HealthStatus implements CompensationResult {
    public static final HealthStatus INSTANCE = new HealthStatus();

    private HealthStatus() {
    }

    @Override
    public String toString() {
        return "HealthStatus";
    }
}
