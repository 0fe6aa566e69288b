package unnamed;

/**
 * Outcome of the compensation after a failed orientation replay: not needed, success, or a
 * CompensationError naming the action that failed.
 */
public interface CompensationResult {
}
