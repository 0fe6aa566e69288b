/*
 * Bridges kotlinx serializers into the app's ValueCodec type by wrapping them in a private adapter
 * whose every call goes to the wrapped serializer.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer helpers of the generated code.
 */
public abstract class SerializerHelpers {

    private SerializerHelpers() {
    }

    /** The nullable form of a serializer (kotlinx.serialization's `serializer.nullable`). */
    public static ValueCodec nullable(kotlinx.serialization.KSerializer serializer) {
        // The nullable form is always wrapped, even when the serializer passed in is itself a
        // ValueCodec.
        return new RealCodec(BuiltinSerializersKt.getNullable(serializer));
    }

    /** A real kotlinx.serialization serializer seen as one of the app's serializers. */
    public static ValueCodec of(kotlinx.serialization.KSerializer serializer) {
        // An existing ValueCodec is returned as is, so repeated calls never stack adapters.
        return serializer instanceof ValueCodec ? (ValueCodec) serializer : new RealCodec(serializer);
    }

    private static final class RealCodec implements ValueCodec {
        private final kotlinx.serialization.KSerializer real;

        RealCodec(kotlinx.serialization.KSerializer real) {
            this.real = real;
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return real.getDescriptor();
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            return real.deserialize(decoder);
        }

        /**
         * The unqualified Decoder and Encoder here are the package's own types; both overloads of
         * each method feed the same real serializer.
         */
        @Override
        public Object deserialize(Decoder decoder) {
            return real.deserialize(decoder);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            real.serialize(encoder, value);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            real.serialize(encoder, value);
        }
    }
}
