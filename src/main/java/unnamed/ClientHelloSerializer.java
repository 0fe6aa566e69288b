package unnamed;

/**
 * Serializer of ClientHelloMessage ("client.hello").
 */
public final class ClientHelloSerializer extends MessageSerializer {
    public static final ClientHelloSerializer INSTANCE = new ClientHelloSerializer();

    private ClientHelloSerializer() {
        super("client.hello", new String[]{"deviceId", "generatedName", "metadata", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BrowserMetadataSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, false, true}, new Object[]{null, null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new ClientHelloMessage(seen, (String) v[0], (String) v[1], (BrowserMetadata) v[2], (String) v[3]);
    }

    @Override
    protected Object[] values(Object message) {
        ClientHelloMessage m = (ClientHelloMessage) message;
        return new Object[]{m.deviceId, m.generatedName, m.metadata, m.protocolVersion};
    }
}
