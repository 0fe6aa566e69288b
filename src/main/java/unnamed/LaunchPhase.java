package unnamed;

/**
 * The phase a lifecycle-bound launch is in: START until its block has begun, then RUNNING, then
 * DONE.
 */
public enum LaunchPhase {
    START,
    RUNNING,
    DONE
}
