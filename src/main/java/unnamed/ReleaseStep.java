package unnamed;

/**
 * The clean-up steps after the virtual display could not be created, in the order they run; the
 * encoder release always runs last.
 */
public enum ReleaseStep {
    CLEAR_STATE,
    RELEASE_INPUT_METHOD,
    REPORT_INPUT_METHOD_RESTORE,
    REPORT_DISPLAY_FAILURE,
    LOG_DISPLAY_FAILURE,
    BROADCAST_DISPLAY_FAILURE,
    RELEASE_ENCODER
}
