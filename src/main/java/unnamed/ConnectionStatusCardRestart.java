/*
 * Keeps the arguments of one ConnectionStatusCard call so the card can be composed again with the
 * same values. f passes them back in with the composer it receives and the saved changed flags.
 */
package unnamed;

/**
 * Restart block of PairingScreens.ConnectionStatusCard: reruns it with its arguments.
 */
public final class ConnectionStatusCardRestart implements fe0 {
    public final ConnectionState streamState;
    public final PairingCodeState signalingState;
    public final int browserCount;
    public final int connectionCount;
    public final PairingIssue issue;
    public final qd0 onRetry;
    /**
     * Change flags of the original call, reused on every rerun.
     */
    public final int changed;

    public ConnectionStatusCardRestart(ConnectionState streamState, PairingCodeState signalingState, int browserCount,
            int connectionCount, PairingIssue issue, qd0 onRetry, int changed) {
        this.streamState = streamState;
        this.signalingState = signalingState;
        this.browserCount = browserCount;
        this.connectionCount = connectionCount;
        this.issue = issue;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignoredChanged) {
        PairingScreens.ConnectionStatusCard(streamState, signalingState, browserCount, connectionCount, issue, onRetry,
            (xe0) composer, qg0.Q(changed | 1));
        return UnitObject.INSTANCE;
    }
}
