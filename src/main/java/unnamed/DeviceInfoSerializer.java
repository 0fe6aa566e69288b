/*
 * The single serializer for DeviceInfoMessage. Element names, serializers, optional flags and
 * defaults share one index order, and create and values rely on that order.
 */
package unnamed;

/**
 * Serializer of DeviceInfoMessage ("device.info").
 */
public final class DeviceInfoSerializer extends MessageSerializer {
    public static final DeviceInfoSerializer INSTANCE = new DeviceInfoSerializer();

    private DeviceInfoSerializer() {
        super("device.info", new String[]{"hostId", "claimRequestId", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, false, true}, new Object[]{null, null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen carries the presence bits of the fields read. The message's constructor rejects
        // input that lacks either required field.
        return new DeviceInfoMessage(seen, (String) v[0], (String) v[1], (String) v[2]);
    }

    @Override
    protected Object[] values(Object message) {
        DeviceInfoMessage m = (DeviceInfoMessage) message;
        // The order here must match the element names passed to the constructor.
        return new Object[]{m.hostId, m.claimRequestId, m.protocolVersion};
    }
}
