/*
 * Turns String values into encoder output and back by passing them directly to encodeString and
 * decodeString, and describes them with one shared primitive descriptor of kind STRING named
 * kotlin.String.
 */
package unnamed;

/**
 * Serializer of String (kotlinx.serialization's built-in "kotlin.String").
 */
public class StringSerializer implements KSerializer, ValueCodec, Suitable {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    StringSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when a value that is not a String is passed.
        encoder.encodeString((String) value);
    }
}
