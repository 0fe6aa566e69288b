/*
 * One shared serializer for Byte with a single static "kotlin.Byte" primitive descriptor. Decoding
 * reads one byte from the decoder, and encoding unboxes the value, so a null or non-Byte value
 * throws.
 */
package unnamed;

/**
 * Serializer of Byte (kotlinx.serialization's built-in "kotlin.Byte").
 */
public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE);

    private ByteSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeByte((Byte) value);
    }
}
