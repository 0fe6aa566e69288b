/*
 * Serializer for the "reconnect.accepted" message, which has two string elements: a required
 * connectionRequestId at index 0 and an optional protocolVersion at index 1. serialize and
 * deserialize share the one descriptor built in the static block.
 */
package unnamed;

public final class ReconnectAcceptedSerializer implements GeneratedSerializer {
    public static final ReconnectAcceptedSerializer INSTANCE;
    private static final SerialDescriptorImpl descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReconnectAcceptedMessage self = (ReconnectAcceptedMessage) value;
        Encoder output = encoder.beginStructure(descriptor);
        String connectionRequestId = self.connectionRequestId;
        String protocolVersion = self.protocolVersion;

        output.encodeStringElement(descriptor, 0, connectionRequestId);

        // protocolVersion is left out when it equals "lan-datachannel-v1", unless the output asks
        // for defaults to be encoded.
        if (output.shouldEncodeElementDefault(descriptor) || !NullSafeEquals.areEqual(protocolVersion, "lan-datachannel-v1")) {
            output.encodeStringElement(descriptor, 1, protocolVersion);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptorImpl desc = descriptor;
        CompositeDecoder cd = input.beginStructure(desc);

        String connectionRequestId = null;
        String protocolVersion = null;
        boolean loop = true;
        int bits = 0;
        // Reads elements in any order until the decoder returns -1. bits records which elements
        // were seen, 1 for connectionRequestId and 2 for protocolVersion, so input holding only
        // the id yields bits 1 and a null version.
        while (loop) {
            int index = cd.decodeElementIndex(desc);
            if (index == -1) {
                loop = false;
                continue;
            }
            if (index == 0) {
                connectionRequestId = cd.decodeStringElement(desc, 0);
                bits |= 1;
                continue;
            }
            if (index == 1) {
                protocolVersion = cd.decodeStringElement(desc, 1);
                bits |= 2;
                continue;
            }
            // Any index other than 0, 1 or -1 aborts with UnknownFieldException.
            throw new UnknownFieldException(index);
        }

        cd.endStructure(desc);
        return new ReconnectAcceptedMessage(bits, connectionRequestId, protocolVersion);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSer, stringSer};
    }

    @Override
    public final SerialDescriptorImpl getDescriptor() {
        return descriptor;
    }

    static {
        ReconnectAcceptedSerializer ser = new ReconnectAcceptedSerializer();
        INSTANCE = ser;
        GeneratedDescriptor gd = new GeneratedDescriptor("reconnect.accepted", ser, 2);
        // The boolean marks whether the element is optional.
        gd.addElement("connectionRequestId", false);
        gd.addElement("protocolVersion", true);
        descriptor = gd;
    }
}
