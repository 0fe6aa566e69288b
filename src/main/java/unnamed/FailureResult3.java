/*
 * Carries a throwable as a serializable failure value.
 */
package unnamed;

import java.io.Serializable;

/**
 * Kotlin's Result.Failure: the value a result holds when its computation threw.
 */
public class FailureResult3 implements Serializable {

    public final Throwable cause;

    public FailureResult3(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        // Two failures are equal when their causes are equal, both null included; any other type
        // is unequal.
        return other instanceof FailureResult3 && java.util.Objects.equals(this.cause, ((FailureResult3) other).cause);
    }

    @Override
    public int hashCode() {
        return this.cause == null ? 0 : this.cause.hashCode();
    }

    @Override
    public String toString() {
        // A null cause prints as Failure(null).
        return "Failure(" + this.cause + ")";
    }
}
