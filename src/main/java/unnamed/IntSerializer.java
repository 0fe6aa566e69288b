/*
 * Serializes Kotlin Int values through the decoder's and encoder's int calls, using one shared
 * instance and a primitive descriptor named kotlin.Int.
 */
package unnamed;

public final class IntSerializer implements KSerializer {

    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT);

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed by intValue; for example 4294967297L is written as
        // 1.
        encoder.encodeInt(((Number) value).intValue());
    }
}
