package unnamed;

/**
 * How an action on a recent task ended (RecentTaskActionJob): done, the task had already ended,
 * the platform refused, or the recents screen is to be left.
 */
public enum TaskActionResult {
    Success,
    Gone,
    Failure,
    Exit
}
