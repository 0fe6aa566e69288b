/*
 * Failure variant of LoadedState2 that carries one message. Two instances are equal when their
 * messages are equal, hashCode is the message's hash, and toString gives Failed(message=...).
 */
package unnamed;

public final class FailedResult implements LoadedState2 {
    public final String message;

    public FailedResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FailedResult) {
                FailedResult other = (FailedResult) o;
                // message is dereferenced directly, so a null message throws NullPointerException
                // in equals and hashCode.
                if (this.message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.formatMessage("Failed(message=", this.message, ")");
    }
}
