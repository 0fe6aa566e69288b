/*
 * Encodes and decodes a ProtocolErrorMessage as a six-element structure named "error". The static
 * block builds the element descriptor once. getChildren, deserialize and serialize all use the
 * same element indices 0 to 5, in the order code, retryAfterSeconds, connectionRequestId,
 * claimRequestId, invitationRequestId, protocolVersion. Only code is registered as non-optional;
 * the other five are marked optional.
 */
package unnamed;

public final class ErrorSerializer implements GeneratedCodec {
    public static final ErrorSerializer INSTANCE;
    private static final FieldDescriptor descriptor;

    static {
        ErrorSerializer errorSerializer = new ErrorSerializer();
        INSTANCE = errorSerializer;
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("error", errorSerializer, 6);
        builder.addElement("code", false);
        builder.addElement("retryAfterSeconds", true);
        builder.addElement("connectionRequestId", true);
        builder.addElement("claimRequestId", true);
        builder.addElement("invitationRequestId", true);
        builder.addElement("protocolVersion", true);
        descriptor = builder;
    }

    @Override
    public final ValueCodec[] getChildren() {
        kotlin.Lazy[] childSerializers = ProtocolErrorMessage.childSerializers;
        // Child codecs in element order: the code codec comes lazily from ProtocolErrorMessage.
        // retryAfterSeconds and the three request ids are nullable, and protocolVersion is a plain
        // string.
        return new ValueCodec[]{(ValueCodec) childSerializers[0].getValue(), SerializerHelpers.nullable(IntSerializer.INSTANCE), SerializerHelpers.nullable(StringSerializer.INSTANCE), SerializerHelpers.nullable(StringSerializer.INSTANCE), SerializerHelpers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        FieldDescriptor desc = descriptor;
        StructureReader reader = decoder.beginStructure(desc);
        kotlin.Lazy[] childSerializers = ProtocolErrorMessage.childSerializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        ConnectionResult connectionResult = null;
        Integer num = null;
        int mask = 0;
        boolean reading = true;
        // Reads elements in whatever order the decoder reports them until it returns -1. Any index
        // outside 0 to 5 throws UnknownElementException.
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    connectionResult = (ConnectionResult) reader.decodeSerializableElement(desc, 0, (ValueCodec) childSerializers[0].getValue(), connectionResult);
                    // Each element read sets its own bit: code 1, retryAfterSeconds 2,
                    // connectionRequestId 4, claimRequestId 8, invitationRequestId 16,
                    // protocolVersion 32. Reading only code and protocolVersion gives a mask of
                    // 33, which is passed with the values to the message constructor.
                    mask |= 1;
                    break;
                case 1:
                    num = (Integer) reader.decodeNullableElement(desc, 1, IntSerializer.INSTANCE, num);
                    mask |= 2;
                    break;
                case 2:
                    // Here str to str4 hold connectionRequestId, claimRequestId,
                    // invitationRequestId and protocolVersion. serialize uses the same names in
                    // the reverse order, so check which field each one is read from before
                    // editing.
                    str = (String) reader.decodeNullableElement(desc, 2, StringSerializer.INSTANCE, str);
                    mask |= 4;
                    break;
                case 3:
                    str2 = (String) reader.decodeNullableElement(desc, 3, StringSerializer.INSTANCE, str2);
                    mask |= 8;
                    break;
                case 4:
                    str3 = (String) reader.decodeNullableElement(desc, 4, StringSerializer.INSTANCE, str3);
                    mask |= 16;
                    break;
                case 5:
                    str4 = reader.decodeStringElement(desc, 5);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownElementException(index);
            }
        }
        reader.endStructure(desc);
        return new ProtocolErrorMessage(mask, connectionResult, num, str, str2, str3, str4);
    }

    @Override
    public final FieldDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ProtocolErrorMessage protocolErrorMessage = (ProtocolErrorMessage) value;
        protocolErrorMessage.getClass();
        FieldDescriptor serialDesc = descriptor;
        ValueEncoder structure = encoder.beginStructure(serialDesc);
        ValueCodec serial0 = (ValueCodec) ProtocolErrorMessage.childSerializers[0].getValue();
        ConnectionResult code = protocolErrorMessage.code;
        String str = protocolErrorMessage.protocolVersion;
        String str2 = protocolErrorMessage.invitationRequestId;
        String str3 = protocolErrorMessage.claimRequestId;
        String str4 = protocolErrorMessage.connectionRequestId;
        Integer num = protocolErrorMessage.retryAfterSeconds;
        // The code element is always written. Each nullable element is written only when it is
        // non-null or the encoder asks for defaults, so a message with only a code writes element
        // 0 and, at most, protocolVersion.
        structure.encodeSerializableElement(serialDesc, 0, serial0, code);
        if (structure.shouldEncodeDefaults(serialDesc) || num != null) {
            structure.encodeNullableElement(serialDesc, 1, IntSerializer.INSTANCE, num);
        }
        if (structure.shouldEncodeDefaults(serialDesc) || str4 != null) {
            structure.encodeNullableElement(serialDesc, 2, StringSerializer.INSTANCE, str4);
        }
        if (structure.shouldEncodeDefaults(serialDesc) || str3 != null) {
            structure.encodeNullableElement(serialDesc, 3, StringSerializer.INSTANCE, str3);
        }
        if (structure.shouldEncodeDefaults(serialDesc) || str2 != null) {
            structure.encodeNullableElement(serialDesc, 4, StringSerializer.INSTANCE, str2);
        }
        // protocolVersion is skipped when it equals "lan-datachannel-v1", unless defaults are
        // encoded, so a message carrying that string writes no element 5.
        if (structure.shouldEncodeDefaults(serialDesc) || !NullSafeEquals.areEqual(str, "lan-datachannel-v1")) {
            structure.encodeStringElement(serialDesc, 5, str);
        }
        structure.endStructure(serialDesc);
    }
}
