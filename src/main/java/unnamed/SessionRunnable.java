package unnamed;

/**
 * Timer work of a WebRtcSession. Kind 1 runs 5 s after ICE disconnected: if the connection did not
 * come back meanwhile, the session fails.
 */
public final class SessionRunnable implements ConditionSupplier {
    public final WebRtcSession session;
    public final int kind;

    public SessionRunnable(WebRtcSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object run() {
        // The timer thread only hands the check to the session's executor, where session state
        // is touched.
        session.executor.execute(new ConditionSupplier() {
            @Override
            public Object run() {
                session.statsCallback = null;
                if (!session.closed && !session.negotiating) {
                    session.failLanRejected();
                }
                return UnitObject.INSTANCE;
            }
        });
        return UnitObject.INSTANCE;
    }
}
