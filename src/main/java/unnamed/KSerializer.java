package unnamed;

/**
 * A serializer written against the app's encoder/decoder names. A real kotlinx.serialization
 * format drives it through the kotlinx methods, whose defaults wrap the real encoder or decoder
 * (EncoderBridge, DecoderBridge). Each serializer overrides one deserialize and one serialize; the
 * defaults lead every other overload to it.
 */
public interface KSerializer extends Serializer {

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(DecoderBridge.of(decoder));
    }

    default Object deserialize(Decoder decoder) {
        return deserialize(DecoderBridge.of(decoder));
    }

    default Object deserialize(ValueDecoder decoder) {
        return deserialize((Decoder) decoder);
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(EncoderBridge.of(encoder), value);
    }

    default void serialize(ValueEncoder encoder, Object value) {
        serialize((Encoder) encoder, value);
    }

    default void serialize(Encoder encoder, Object value) {
        serialize((CompositeEncoder) encoder, value);
    }

    default void serialize(CompositeEncoder encoder, Object value) {
        serialize(EncoderBridge.of(encoder), value);
    }
}
