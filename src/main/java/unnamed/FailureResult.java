/*
 * Failure outcome holding one reason. Two results are equal exactly when their reasons are the
 * same reference, and the hash and text both come from the reason.
 */
package unnamed;

public final class FailureResult implements OperationResult {
    public final FailureReason reason;

    public FailureResult(FailureReason failureReason) {
        this.reason = failureReason;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FailureResult) {
                if (this.reason == ((FailureResult) other).reason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Failure(reason=" + this.reason + ")";
    }
}
