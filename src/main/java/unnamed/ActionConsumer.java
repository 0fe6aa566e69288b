/*
 * Adapts a session to a one-argument callback. Each call turns the argument into a task, hands it
 * to the session's executor to run later, and returns the shared unit object at once. The kind
 * fixed at construction decides which task is built.
 */
package unnamed;

public final class ActionConsumer implements Converter {
    public final int kind;
    public final WebRtcSession owner;

    public ActionConsumer(WebRtcSession webRtcSession, int kind) {
        this.kind = kind;
        this.owner = webRtcSession;
    }

    @Override
    public final Object g(Object obj) {
        int kind = this.kind;
        WebRtcSession webRtcSession = this.owner;
        UnitObject unitObject = UnitObject.INSTANCE;
        // Kind 1 expects a CandidateInfo and queues a ServiceTask with code 4. Kind 0 and every
        // other kind wrap a ResultChecker in a DescriptionTask whose last argument is 0 or 1. An
        // argument of the wrong type throws ClassCastException before anything is queued.
        switch (kind) {
            case 0: {
                ResultChecker resultChecker = (ResultChecker) obj;
                webRtcSession.executor.execute(new DescriptionTask(resultChecker, webRtcSession, 0));
                return unitObject;
            }
            case 1: {
                CandidateInfo value = (CandidateInfo) obj;
                webRtcSession.executor.execute(new ServiceTask(4, webRtcSession, value));
                return unitObject;
            }
            default: {
                ResultChecker resultChecker = (ResultChecker) obj;
                webRtcSession.executor.execute(new DescriptionTask(resultChecker, webRtcSession, 1));
                return unitObject;
            }
        }
    }
}
