/*
 * Ties the "webrtc.ice-candidate" message to the MessageSerializer base: create builds a
 * WebRtcIceCandidateMessage from decoded field values and the seen bitmask, and values takes a
 * message apart for encoding.
 */
package unnamed;

/**
 * Serializer of WebRtcIceCandidateMessage ("webrtc.ice-candidate").
 */
public final class WebRtcIceCandidateSerializer extends MessageSerializer {
    public static final WebRtcIceCandidateSerializer INSTANCE = new WebRtcIceCandidateSerializer();

    private WebRtcIceCandidateSerializer() {
        // The four arrays line up by index, and only protocolVersion is optional, defaulting to
        // "lan-datachannel-v1".
        super("webrtc.ice-candidate", new String[]{"connectionRequestId", "candidate", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, IceCandidateInfoSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, true}, new Object[]{null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new WebRtcIceCandidateMessage(seen, (String) v[0], (IceCandidateInfo) v[1], (String) v[2]);
    }

    @Override
    protected Object[] values(Object message) {
        WebRtcIceCandidateMessage m = (WebRtcIceCandidateMessage) message;
        return new Object[]{m.connectionRequestId, m.candidate, m.protocolVersion};
    }
}
