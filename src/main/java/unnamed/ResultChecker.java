package unnamed;

/**
 * Kotlin's Result: a box around a success value or a FailureResult3 holding the throwable (what
 * the SDP observers hand on), and the statics that read the failure out of a result value.
 */
public final class ResultChecker {
    public final Object value;

    public ResultChecker(Object value) {
        this.value = value;
    }

    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult3 ? ((FailureResult3) result).cause : null;
    }

    public static final Throwable getError(Object result) {
        return exceptionOrNull(result);
    }

    public static final Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    public static final Throwable errorOf(Object result) {
        return exceptionOrNull(result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultChecker && java.util.Objects.equals(this.value, ((ResultChecker) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value instanceof FailureResult3 ? this.value.toString() : "Success(" + this.value + ")";
    }
}
