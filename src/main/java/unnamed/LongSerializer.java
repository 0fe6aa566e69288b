/*
 * Stateless serializer that moves long values through the encoder and decoder primitives, shared
 * through INSTANCE.
 */
package unnamed;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    /**
     * Describes the values as primitive LONG under the serial name kotlin.Long.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKind.LONG);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and converted with longValue, so 2.9 is written as 2; a
        // non-Number throws ClassCastException.
        encoder.encodeLong(((Number) obj).longValue());
    }
}
