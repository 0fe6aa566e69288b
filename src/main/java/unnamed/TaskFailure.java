package unnamed;

/** A failed task: the reason (its ordinal picks the ErrorType) and the error, if any. */
public final class TaskFailure implements TaskResult {
    public final ErrorType reason;
    public final Throwable error;

    public TaskFailure(ErrorType reason, Throwable error) {
        this.reason = reason;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TaskFailure && ((TaskFailure) other).reason == reason && java.util.Objects.equals(((TaskFailure) other).error, error);
    }

    @Override
    public int hashCode() {
        return reason.hashCode() * 31 + java.util.Objects.hashCode(error);
    }

    @Override
    public String toString() {
        return "TaskFailure(reason=" + reason + ", error=" + error + ")";
    }
}
