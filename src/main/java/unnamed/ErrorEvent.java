package unnamed;

/** The event a ResultSink gets for a TaskFailure: its ErrorType. */
public final class ErrorEvent {
    public final ErrorType type;

    public ErrorEvent(ErrorType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorEvent && ((ErrorEvent) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "Error(type=" + type + ")";
    }
}
