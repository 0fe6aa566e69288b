/*
 * Describes the challenge message to MessageSerializer as six named fields with their element
 * serializers. Only the last field is optional, with default "lan-datachannel-v1". The class maps
 * between the decoded value array and the message.
 */
package unnamed;

/**
 * Serializer of ReconnectChallengeMessage ("reconnect.challenge").
 */
public final class ReconnectChallengeSerializer extends MessageSerializer {
    public static final ReconnectChallengeSerializer INSTANCE = new ReconnectChallengeSerializer();

    private ReconnectChallengeSerializer() {
        super("reconnect.challenge", new String[]{"hostId", "deviceId", "connectionRequestId", "nonce", "expiresAt", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, false, false, false, true}, new Object[]{null, null, null, null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Indexes follow the names array: v[4] is expiresAt, read through longAt because the array
        // holds objects.
        return new ReconnectChallengeMessage(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], longAt(v, 4), (String) v[5]);
    }

    @Override
    protected Object[] values(Object message) {
        ReconnectChallengeMessage m = (ReconnectChallengeMessage) message;
        // Must list the fields in the same order as the names array, since each index pairs with a
        // name.
        return new Object[]{m.hostId, m.deviceId, m.connectionRequestId, m.nonce, m.expiresAt, m.protocolVersion};
    }
}
