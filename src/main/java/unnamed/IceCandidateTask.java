package unnamed;

import org.webrtc.IceCandidate;

/**
 * Runs on the session's executor. Kind 0 adds a browser candidate to the peer connection (one it
 * refuses fails the protocol); kind 1 reports a local candidate for signaling (IceCandidateCreated).
 */
public final class IceCandidateTask implements ConditionSupplier {
    public final WebRtcSession session;
    public final IceCandidateInfo candidate;
    public final int kind;

    public IceCandidateTask(WebRtcSession session, IceCandidateInfo candidate, int kind) {
        this.session = session;
        this.candidate = candidate;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (session.closed) {
            return UnitObject.INSTANCE;
        }
        if (kind == 0) {
            IceCandidate remote = new IceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp);
            if (!session.peer.connection.addIceCandidate(remote)) {
                session.failProtocol();
            }
        } else {
            session.listener.invoke(new IceCandidateCreated(session.params.connectionRequestId, candidate));
        }
        return UnitObject.INSTANCE;
    }
}
