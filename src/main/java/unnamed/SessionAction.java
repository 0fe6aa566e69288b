package unnamed;

/**
 * Work WebRtcSession posts on its executor or timer. Kind 0 (timer): the 15 s negotiation deadline
 * passed, so kind 1 checks on the executor whether the channels became ready. Kind 5: drain the
 * control queue. Kind 6: the control queue overflowed.
 */
public final class SessionAction implements ConditionSupplier {
    public final WebRtcSession session;
    public final int kind;

    public SessionAction(WebRtcSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0:
                session.executor.execute(new SessionAction(session, 1));
                break;
            case 1:
                session.timeoutTask = null;
                if (!session.closed && !session.restarting) {
                    session.failLanRejected();
                }
                break;
            case 5:
                session.drainControl();
                break;
            default:
                session.failLanRejected();
                break;
        }
        return UnitObject.INSTANCE;
    }
}
