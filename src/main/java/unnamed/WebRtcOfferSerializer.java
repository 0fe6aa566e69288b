/*
 * Ties the "webrtc.offer" message to the MessageSerializer base: create rebuilds a
 * WebRtcOfferMessage from decoded values plus the seen bitmask, which its constructor checks, and
 * values lists a message's fields for encoding.
 */
package unnamed;

/**
 * Serializer of WebRtcOfferMessage ("webrtc.offer").
 */
public final class WebRtcOfferSerializer extends MessageSerializer {
    public static final WebRtcOfferSerializer INSTANCE = new WebRtcOfferSerializer();

    private WebRtcOfferSerializer() {
        super("webrtc.offer", new String[]{"connectionRequestId", "sdp", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, true}, new Object[]{null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new WebRtcOfferMessage(seen, (String) v[0], (String) v[1], (String) v[2]);
    }

    @Override
    protected Object[] values(Object message) {
        WebRtcOfferMessage m = (WebRtcOfferMessage) message;
        // Same order as the names passed to super, matching the indexes create reads as v[0], v[1]
        // and v[2].
        return new Object[]{m.connectionRequestId, m.sdp, m.protocolVersion};
    }
}
