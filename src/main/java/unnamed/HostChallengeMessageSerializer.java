/*
 * Encodes and decodes HostChallengeMessage through MessageSerializer's field table: hostId,
 * challengeId, nonce and expiresAt are required, and protocolVersion is optional with default
 * "lan-datachannel-v1". create builds the message from the decoded array and the seen bitmask, and
 * values lists the fields in the same order for encoding.
 */
package unnamed;

/**
 * Serializer of HostChallengeMessage ("host.challenge"): the server asks the host to sign a nonce.
 */
public final class HostChallengeMessageSerializer extends MessageSerializer {
    public static final HostChallengeMessageSerializer INSTANCE = new HostChallengeMessageSerializer();

    private HostChallengeMessageSerializer() {
        // The four arrays line up by index (names, element serializers, optional flags, defaults);
        // index 3 is the long expiry, which create reads back through longAt.
        super("host.challenge", new String[]{"hostId", "challengeId", "nonce", "expiresAt", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, false, false, true}, new Object[]{null, null, null, null, "lan-datachannel-v1"});
    }

    /**
     * Exposes the descriptor built from these arrays.
     */
    public PluginDescriptor descriptor() {
        return getDescriptor();
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new HostChallengeMessage(seen, (String) v[0], (String) v[1], (String) v[2], longAt(v, 3), (String) v[4]);
    }

    @Override
    protected Object[] values(Object message) {
        HostChallengeMessage m = (HostChallengeMessage) message;
        return new Object[]{m.hostId, m.challengeId, m.nonce, m.expiresAt, m.protocolVersion};
    }
}
