/*
 * Holds the compensation action that failed plus its optional cause, giving the pair value
 * equality so results can be compared and printed as Failed(...).
 */
package unnamed;

import java.util.Objects;

/** A compensation action that returned false (cause null) or threw (cause set). */
public final class CompensationError implements CompensationResult {
    public final CompensationAction action;
    public final Exception cause;

    public CompensationError(CompensationAction action, Exception cause) {
        this.action = action;
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompensationError)) {
            return false;
        }
        CompensationError that = (CompensationError) other;
        // Enum constants are compared by identity; Objects.equals makes two null causes equal.
        return this.action == that.action && Objects.equals(this.cause, that.cause);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares; a null cause contributes 0.
        return this.action.hashCode() * 31 + Objects.hashCode(this.cause);
    }

    @Override
    public String toString() {
        return "Failed(action=" + this.action + ", cause=" + this.cause + ')';
    }
}
