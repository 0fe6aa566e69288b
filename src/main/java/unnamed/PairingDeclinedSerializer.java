/*
 * Singleton mapping pairing.declined to and from PairingDeclinedMessage with two string fields.
 * create builds a message from the decoded values and the seen mask, and values returns them in
 * the same order.
 */
package unnamed;

/**
 * Serializer of PairingDeclinedMessage ("pairing.declined").
 */
public final class PairingDeclinedSerializer extends MessageSerializer {
    public static final PairingDeclinedSerializer INSTANCE = new PairingDeclinedSerializer();

    private PairingDeclinedSerializer() {
        // protocolVersion is optional with the message's default; these array positions are the
        // indexes that create and values rely on.
        super("pairing.declined", new String[]{"claimRequestId", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, true}, new Object[]{null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new PairingDeclinedMessage(seen, (String) v[0], (String) v[1]);
    }

    @Override
    protected Object[] values(Object message) {
        PairingDeclinedMessage m = (PairingDeclinedMessage) message;
        return new Object[]{m.claimRequestId, m.protocolVersion};
    }
}
