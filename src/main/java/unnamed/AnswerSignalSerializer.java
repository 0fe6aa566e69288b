package unnamed;

/**
 * Serializer of AnswerSignal ("webrtc.answer").
 */
public final class AnswerSignalSerializer extends MessageSerializer {
    public static final AnswerSignalSerializer INSTANCE = new AnswerSignalSerializer();

    private AnswerSignalSerializer() {
        super("webrtc.answer", new String[]{"connectionRequestId", "sdp", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, true}, new Object[]{null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new AnswerSignal(seen, (String) v[0], (String) v[1], (String) v[2]);
    }

    @Override
    protected Object[] values(Object message) {
        AnswerSignal m = (AnswerSignal) message;
        return new Object[]{m.connectionRequestId, m.sdp, m.protocolVersion};
    }
}
