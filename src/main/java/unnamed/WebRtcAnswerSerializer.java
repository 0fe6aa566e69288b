/*
 * Describes "webrtc.answer" as three string elements for MessageSerializer, building messages from
 * decoded values and splitting them back out.
 */
package unnamed;

/**
 * Serializer of WebRtcAnswerMessage ("webrtc.answer").
 */
public final class WebRtcAnswerSerializer extends MessageSerializer {
    public static final WebRtcAnswerSerializer INSTANCE = new WebRtcAnswerSerializer();

    private WebRtcAnswerSerializer() {
        // The last element alone is optional, and its default matches the message constructor's.
        super("webrtc.answer", new String[]{"connectionRequestId", "sdp", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, true}, new Object[]{null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Passes seen on, so the message constructor rejects a missing connectionRequestId or sdp.
        return new WebRtcAnswerMessage(seen, (String) v[0], (String) v[1], (String) v[2]);
    }

    @Override
    protected Object[] values(Object message) {
        WebRtcAnswerMessage m = (WebRtcAnswerMessage) message;
        // The order must match the element names given to super.
        return new Object[]{m.connectionRequestId, m.sdp, m.protocolVersion};
    }
}
