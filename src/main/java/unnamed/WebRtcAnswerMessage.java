/*
 * Holds the host's SDP answer to one connection request, in the form the serializer builds it. A
 * missing protocolVersion falls back to "lan-datachannel-v1", and equality covers
 * connectionRequestId, sdp and protocolVersion only.
 */
package unnamed;

/**
 * Signaling message "webrtc.answer": the host's SDP answer for a LAN session.
 */
public final class WebRtcAnswerMessage implements ProtocolMessage {
    public final String connectionRequestId;
    public final String sdp;
    public final String protocolVersion;
    /** The session key LanSessionManager uses (the connectionRequestId). */
    public final String socketId;
    public final String peerId;

    /** Bits 1 and 2 of seen mark the required connectionRequestId and sdp, bit 4 protocolVersion. */
    public WebRtcAnswerMessage(int seen, String connectionRequestId, String sdp, String protocolVersion) {
        // Both required bits must be set. With seen 5 (bits 1 and 4), 5 & 3 is 1, so the
        // missing-field error is raised.
        if ((seen & 3) != 3) {
            SerializationErrors.missingFields(seen, 3, WebRtcAnswerSerializer.INSTANCE.getDescriptor());
            // If missingFields ever returned, throw null would raise a NullPointerException, so
            // construction never goes on with missing fields.
            throw null;
        }
        this.connectionRequestId = connectionRequestId;
        this.sdp = sdp;
        // With seen 3, 3 & 4 is 0, so the given value is ignored and the default is used.
        this.protocolVersion = (seen & 4) == 0 ? "lan-datachannel-v1" : protocolVersion;
        // socketId and peerId are both copies of connectionRequestId and take no part in equals,
        // hashCode or toString.
        this.socketId = connectionRequestId;
        this.peerId = connectionRequestId;
    }

    public WebRtcAnswerMessage(String connectionRequestId, String sdp) {
        // Passes seen 3, so the message always carries the default protocol version.
        this(3, connectionRequestId, sdp, null);
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WebRtcAnswerMessage)) {
            return false;
        }
        WebRtcAnswerMessage that = (WebRtcAnswerMessage) other;
        return connectionRequestId.equals(that.connectionRequestId) && sdp.equals(that.sdp) && protocolVersion.equals(that.protocolVersion);
    }

    @Override
    public int hashCode() {
        // Works out to (connectionRequestId*31 + sdp)*31 + protocolVersion, the same fields equals
        // compares.
        return protocolVersion.hashCode() + (sdp.hashCode() + connectionRequestId.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "WebRtcAnswerMessage(connectionRequestId=" + connectionRequestId + ", sdp=" + sdp + ", protocolVersion=" + protocolVersion + ")";
    }
}
