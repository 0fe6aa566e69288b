/*
 * Serializes UByte values as an inline wrapper around a byte. The shared descriptor is named
 * "kotlin.UByte" and wraps the standard byte serializer. deserialize reads one inline byte and
 * wraps it, and serialize writes the underlying byte the same way, so both directions depend on
 * this one descriptor.
 */
package unnamed;

public final class UByteSerializer implements KSerializer {

    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final SerialDescriptor descriptor;

    static {
        descriptor = new WrappedDescriptor(kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UByte", kotlinx.serialization.internal.ByteSerializer.INSTANCE));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // 解码内层字节，然后包装为 UByte。
    @Override
    public final Object deserialize(final Decoder decoder) {
        byte b = decoder.decodeInline(descriptor).decodeByte();
        return new UByte(b);
    }

    // 将 UByte 的底层字节按内联方式编码。
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The cast fails with ClassCastException when value is not a UByte.
        byte data = ((UByte) value).data;
        encoder.encodeInline(descriptor).encodeByte(data);
    }
}
