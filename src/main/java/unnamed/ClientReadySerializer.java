package unnamed;

/**
 * Serializer of ClientReadyMessage ("client.ready").
 */
public final class ClientReadySerializer extends MessageSerializer {
    public static final ClientReadySerializer INSTANCE = new ClientReadySerializer();

    private ClientReadySerializer() {
        super("client.ready", new String[]{"deviceId", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, true}, new Object[]{null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new ClientReadyMessage(seen, (String) v[0], (String) v[1]);
    }

    @Override
    protected Object[] values(Object message) {
        ClientReadyMessage m = (ClientReadyMessage) message;
        return new Object[]{m.deviceId, m.protocolVersion};
    }
}
