/*
 * Singleton that maps pairing.confirm to and from PairingConfirmMessage. create builds a message
 * from the decoded values and the seen mask, and values flattens one back in the same field order.
 */
package unnamed;

/**
 * Serializer of PairingConfirmMessage ("pairing.confirm").
 */
public final class PairingConfirmSerializer extends MessageSerializer {
    public static final PairingConfirmSerializer INSTANCE = new PairingConfirmSerializer();

    private PairingConfirmSerializer() {
        // Only protocolVersion is optional, with the same default the message constructor applies;
        // the array positions are the indexes that create and values use.
        super("pairing.confirm", new String[]{"claimRequestId", "connectionRequestId", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, true}, new Object[]{null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new PairingConfirmMessage(seen, (String) v[0], (String) v[1], (String) v[2]);
    }

    @Override
    protected Object[] values(Object message) {
        PairingConfirmMessage m = (PairingConfirmMessage) message;
        return new Object[]{m.claimRequestId, m.connectionRequestId, m.protocolVersion};
    }
}
