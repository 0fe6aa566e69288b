package unnamed;

/** Why a remote text command was refused; reason is the wire text of the reply's reason field. */
public enum RemoteTextError {
    NO_ACTIVE_SESSION("no-active-session"),
    SESSION_MISMATCH("session-mismatch"),
    INPUT_UNAVAILABLE("input-unavailable"),
    UNSUPPORTED("unsupported"),
    REJECTED("rejected"),
    TIMEOUT("timeout");

    public final String reason;

    RemoteTextError(String reason) {
        this.reason = reason;
    }
}
