package unnamed;

/** Why a task failed, as reported to its ResultSink. */
public enum ErrorType {
    NO_ACTIVE_SESSION,
    STALE_SESSION,
    ACTION_FAILED
}
