/*
 * Holds why one pairing failed as a value: equals compares the result code and the retry delay
 * null-safely, and hashCode and toString use the same two fields.
 */
package unnamed;

/** Why the pairing failed: the result code and, from the server, when a retry makes sense. */
public final class ErrorDetail {
    public final ConnectionResult code;
    /**
     * Null when no retry time is known; hashCode counts a null field as 0.
     */
    public final Integer retryAfterSeconds;

    public ErrorDetail(ConnectionResult code, Integer retryAfterSeconds) {
        this.code = code;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ErrorDetail)) {
            return false;
        }
        ErrorDetail that = (ErrorDetail) other;
        return NullSafeEquals.equal(code, that.code) && NullSafeEquals.equal(retryAfterSeconds, that.retryAfterSeconds);
    }

    @Override
    public int hashCode() {
        // Example: a null code with retryAfterSeconds 5 hashes to 0 * 31 + 5 = 5.
        return (code == null ? 0 : code.hashCode()) * 31 + (retryAfterSeconds == null ? 0 : retryAfterSeconds.hashCode());
    }

    @Override
    public String toString() {
        return "ErrorDetail(code=" + code + ", retryAfterSeconds=" + retryAfterSeconds + ")";
    }
}
