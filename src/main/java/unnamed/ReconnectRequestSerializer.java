/*
 * Describes the connection request to MessageSerializer as five named fields. The metadata is
 * decoded by BrowserMetadataSerializer, and only protocolVersion is optional. The class maps
 * between the value array and the message.
 */
package unnamed;

/**
 * Serializer of ReconnectRequestMessage ("connection.request").
 */
public final class ReconnectRequestSerializer extends MessageSerializer {
    public static final ReconnectRequestSerializer INSTANCE = new ReconnectRequestSerializer();

    private ReconnectRequestSerializer() {
        super("connection.request", new String[]{"hostId", "deviceId", "connectionRequestId", "metadata", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BrowserMetadataSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, false, false, true}, new Object[]{null, null, null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Each index matches the names array: v[3] is the metadata and v[4] the version.
        return new ReconnectRequestMessage(seen, (String) v[0], (String) v[1], (String) v[2], (BrowserMetadata) v[3], (String) v[4]);
    }

    @Override
    protected Object[] values(Object message) {
        ReconnectRequestMessage m = (ReconnectRequestMessage) message;
        // The order must match the names array.
        return new Object[]{m.hostId, m.deviceId, m.connectionRequestId, m.metadata, m.protocolVersion};
    }
}
