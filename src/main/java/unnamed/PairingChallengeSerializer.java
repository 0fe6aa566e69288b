/*
 * Serializes the challenge message. The base class gets the field names, element serializers,
 * optional flags and defaults, all in one index order, and create and values convert between that
 * order and the message.
 */
package unnamed;

/**
 * Serializer of PairingChallengeMessage ("pairing.challenge").
 */
public final class PairingChallengeSerializer extends MessageSerializer {
    public static final PairingChallengeSerializer INSTANCE = new PairingChallengeSerializer();

    private PairingChallengeSerializer() {
        super("pairing.challenge", new String[]{"code", "expiresAt", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, true}, new Object[]{null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // The indices match the names array: 0 is code, 1 expiresAt, 2 protocolVersion. seen is
        // passed on so the message can apply the version default.
        return new PairingChallengeMessage(seen, (String) v[0], longAt(v, 1), (String) v[2]);
    }

    @Override
    protected Object[] values(Object message) {
        PairingChallengeMessage m = (PairingChallengeMessage) message;
        return new Object[]{m.code, m.expiresAt, m.protocolVersion};
    }
}
