package unnamed;

/**
 * The result of an operation that can fail with a FailureReason (FailureResult is the failure).
 */
public interface OperationResult {
}
