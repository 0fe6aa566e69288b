/*
 * Describes the proof message to MessageSerializer as seven named fields. Six are required, and
 * protocolVersion is optional with default "lan-datachannel-v1". The class converts between the
 * decoded value array and ReconnectProofMessage.
 */
package unnamed;

/**
 * Serializer of ReconnectProofMessage ("reconnect.proof"): a paired browser's HMAC answer to the
 * host's reconnect challenge.
 */
public final class ReconnectProofSerializer extends MessageSerializer {
    public static final ReconnectProofSerializer INSTANCE = new ReconnectProofSerializer();

    private ReconnectProofSerializer() {
        super("reconnect.proof", new String[]{"hostId", "deviceId", "connectionRequestId", "nonce", "expiresAt", "proof", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, false, false, false, false, true}, new Object[]{null, null, null, null, null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // The constructor gets expiresAt (v[4]) right after seen and ahead of the strings, so each
        // argument is picked by index, not by position. v[5] is the proof and v[6] the version.
        return new ReconnectProofMessage(seen, longAt(v, 4), (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[5], (String) v[6]);
    }

    @Override
    protected Object[] values(Object message) {
        ReconnectProofMessage m = (ReconnectProofMessage) message;
        // Same order as the names array, which create relies on.
        return new Object[]{m.hostId, m.deviceId, m.connectionRequestId, m.nonce, m.expiresAt, m.proof, m.protocolVersion};
    }
}
