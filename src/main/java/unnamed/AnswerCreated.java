package unnamed;

/**
 * Hub event: the session's SDP answer is ready to be sent to the browser through signaling.
 */
public final class AnswerCreated implements PeerHubEvent {
    public final String peerId;
    public final String sdp;

    public AnswerCreated(String peerId, String sdp) {
        this.peerId = peerId;
        this.sdp = sdp;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnswerCreated)) {
            return false;
        }
        AnswerCreated that = (AnswerCreated) other;
        return java.util.Objects.equals(peerId, that.peerId) && java.util.Objects.equals(sdp, that.sdp);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(peerId, sdp);
    }

    @Override
    public String toString() {
        return "AnswerCreated(peerId=" + peerId + ", sdp=" + sdp + ")";
    }
}
