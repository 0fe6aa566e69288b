package unnamed;

/**
 * Called when the local answer was applied. On the session's executor it reports the answer's SDP
 * for signaling (AnswerCreated), or rejects the session if it could not be applied.
 */
public final class SetLocalDescriptionCallback implements Converter {
    public final int kind;
    public final WebRtcSession session;
    public final String sdp;

    public SetLocalDescriptionCallback(int kind, WebRtcSession session, String sdp) {
        this.kind = kind;
        this.session = session;
        this.sdp = sdp;
    }

    @Override
    public Object g(Object result) {
        final Throwable error = ResultChecker.getError(((ResultChecker) result).value);
        session.executor.execute(new ConditionSupplier() {
            @Override
            public Object run() {
                if (session.closed) {
                    return UnitObject.INSTANCE;
                }
                if (error != null) {
                    session.failLanRejected();
                } else {
                    session.listener.invoke(new AnswerCreated(session.params.connectionRequestId, sdp));
                }
                return UnitObject.INSTANCE;
            }
        });
        return UnitObject.INSTANCE;
    }
}
