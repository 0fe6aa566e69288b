/*
 * Encodes and decodes IceCandidateInfo as three fields; sdp and sdpMLineIndex are required and
 * sdpMid is optional and nullable.
 */
package unnamed;

/**
 * Serializer of IceCandidateInfo inside signaling messages: {"sdp", "sdpMid", "sdpMLineIndex"},
 * the fields the host writes for its own candidates (CandidateSignal).
 */
public final class IceCandidateInfoSerializer extends MessageSerializer {
    public static final IceCandidateInfoSerializer INSTANCE = new IceCandidateInfoSerializer();

    private IceCandidateInfoSerializer() {
        super("IceCandidateInfo", new String[]{"sdp", "sdpMid", "sdpMLineIndex"},
                new KSerializer[]{StringSerializer.INSTANCE, SerializerHelpers.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE},
                new boolean[]{false, true, false}, new Object[]{null, null, null});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Bit i of seen marks the field at index i as read, so 5 is bits 0 and 2, sdp and
        // sdpMLineIndex; for example seen 3 lacks bit 2, and the missing sdpMLineIndex is
        // reported.
        if ((seen & 5) != 5) {
            SerializationErrors.missingFields(seen, 5, getDescriptor());
            throw null;
        }
        // The constructor takes the index before the mid, so the array is read in order 0, 2, 1.
        return new IceCandidateInfo((String) v[0], intAt(v, 2), (String) v[1]);
    }

    @Override
    protected Object[] values(Object message) {
        IceCandidateInfo m = (IceCandidateInfo) message;
        // Lists the fields in the descriptor's order, sdp, sdpMid, sdpMLineIndex, to match the
        // names given to the superclass.
        return new Object[]{m.sdp, m.sdpMid, m.sdpMLineIndex};
    }
}
