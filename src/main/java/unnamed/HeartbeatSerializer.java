/*
 * Maps HeartbeatMessage to one optional field, protocolVersion, defaulting to
 * "lan-datachannel-v1": create rebuilds a message from decoded values, and values lists them for
 * encoding.
 */
package unnamed;

/**
 * Serializer of HeartbeatMessage ("heartbeat").
 */
public final class HeartbeatSerializer extends MessageSerializer {
    public static final HeartbeatSerializer INSTANCE = new HeartbeatSerializer();

    private HeartbeatSerializer() {
        super("heartbeat", new String[]{"protocolVersion"}, new KSerializer[]{StringSerializer.INSTANCE},
                new boolean[]{true}, new Object[]{"lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // With bit 0 of seen clear, the message takes the default version and ignores v[0].
        return new HeartbeatMessage(seen, (String) v[0]);
    }

    @Override
    protected Object[] values(Object message) {
        return new Object[]{((HeartbeatMessage) message).protocolVersion};
    }
}
