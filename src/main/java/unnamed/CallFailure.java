package unnamed;

/** The call did not run, or failed: why. */
public final class CallFailure implements CallResult {
    public final String reason;
    public final Throwable error;

    public CallFailure(String reason, Throwable error) {
        this.reason = reason;
        this.error = error;
    }

    @Override
    public String toString() {
        return "CallFailure(reason=" + reason + ", error=" + error + ")";
    }
}
