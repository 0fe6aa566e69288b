/*
 * Adapts a real kotlinx.serialization encoder to the app's ValueEncoder and ta2 types. A bridge
 * from of or asTa2 holds only the encoder. beginStructure opens the real structure and returns a
 * second bridge that holds the same encoder plus the CompositeEncoder it got. Value calls go to
 * the encoder field, while element calls and endStructure go to the composite field. So element
 * writes must go through the bridge that beginStructure returned.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Hands the app's encoder interfaces on to a real kotlinx.serialization encoder (and, inside a
 * structure, to the real CompositeEncoder it opened).
 */
public final class EncoderBridge implements ValueEncoder, ta2 {
    /**
     * The real encoder that every value-level call goes to; a structure bridge shares its
     * parent's.
     */
    private final kotlinx.serialization.encoding.Encoder encoder;
    /**
     * The CompositeEncoder opened by beginStructure; it is null in bridges made by of or asTa2.
     */
    private final kotlinx.serialization.encoding.CompositeEncoder composite;

    /**
     * Private: bridges come only from of, asTa2 or beginStructure.
     */
    private EncoderBridge(kotlinx.serialization.encoding.Encoder encoder, kotlinx.serialization.encoding.CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    /**
     * An encoder that already implements ValueEncoder is returned as it is, avoiding an extra
     * layer; otherwise it is wrapped with no composite.
     */
    public static ValueEncoder of(kotlinx.serialization.encoding.Encoder encoder) {
        return encoder instanceof ValueEncoder ? (ValueEncoder) encoder : new EncoderBridge(encoder, null);
    }

    /** The encoder as lw0.d takes it (ta2): itself if it is one, else this bridge over it. */
    public static ta2 asTa2(kotlinx.serialization.encoding.Encoder encoder) {
        return encoder instanceof ta2 ? (ta2) encoder : new EncoderBridge(encoder, null);
    }

    @Override
    public ValueEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Opens the structure on the real encoder now and returns a new bridge, leaving this one
        // unchanged for further value calls.
        return new EncoderBridge(encoder, encoder.beginStructure(descriptor));
    }

    /**
     * Prefers the encoder's module and falls back to the composite's.
     */
    @Override public SerializersModule getSerializersModule() { return encoder != null ? encoder.getSerializersModule() : composite.getSerializersModule(); }
    /**
     * Each value-level call below forwards its arguments unchanged to the real encoder and returns
     * its result.
     */
    @Override public void encodeNotNullMark() { encoder.encodeNotNullMark(); }
    @Override public void encodeNull() { encoder.encodeNull(); }
    @Override public void encodeBoolean(boolean value) { encoder.encodeBoolean(value); }
    @Override public void encodeByte(byte value) { encoder.encodeByte(value); }
    @Override public void encodeShort(short value) { encoder.encodeShort(value); }
    @Override public void encodeChar(char value) { encoder.encodeChar(value); }
    @Override public void encodeInt(int value) { encoder.encodeInt(value); }
    @Override public void encodeLong(long value) { encoder.encodeLong(value); }
    @Override public void encodeFloat(float value) { encoder.encodeFloat(value); }
    @Override public void encodeDouble(double value) { encoder.encodeDouble(value); }
    @Override public void encodeString(String value) { encoder.encodeString(value); }
    @Override public void encodeEnum(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { encoder.encodeEnum(descriptor, index); }
    /**
     * encodeInline and beginCollection hand back the library's own objects, not bridges, so calls
     * made on them bypass this class.
     */
    @Override public kotlinx.serialization.encoding.Encoder encodeInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor) { return encoder.encodeInline(descriptor); }
    @Override public kotlinx.serialization.encoding.CompositeEncoder beginCollection(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int size) { return encoder.beginCollection(descriptor, size); }
    /**
     * The serializer is passed through to the real encoder, so nested values are written by the
     * library encoder directly.
     */
    @Override public void encodeSerializableValue(SerializationStrategy serializer, Object value) { encoder.encodeSerializableValue(serializer, value); }
    @Override public void encodeNullableSerializableValue(SerializationStrategy serializer, Object value) { encoder.encodeNullableSerializableValue(serializer, value); }

    /**
     * endStructure closes the structure on the composite this bridge got from beginStructure.
     */
    @Override public void endStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) { composite.endStructure(descriptor); }
    /**
     * The real composite decides whether an element equal to its default is written.
     */
    @Override public boolean shouldEncodeElementDefault(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.shouldEncodeElementDefault(descriptor, index); }
    /**
     * Each element call below forwards descriptor, index and value unchanged to the composite.
     */
    @Override public void encodeBooleanElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, boolean value) { composite.encodeBooleanElement(descriptor, index, value); }
    @Override public void encodeByteElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, byte value) { composite.encodeByteElement(descriptor, index, value); }
    @Override public void encodeShortElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, short value) { composite.encodeShortElement(descriptor, index, value); }
    @Override public void encodeCharElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, char value) { composite.encodeCharElement(descriptor, index, value); }
    @Override public void encodeIntElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, int value) { composite.encodeIntElement(descriptor, index, value); }
    @Override public void encodeLongElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, long value) { composite.encodeLongElement(descriptor, index, value); }
    @Override public void encodeFloatElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, float value) { composite.encodeFloatElement(descriptor, index, value); }
    @Override public void encodeDoubleElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, double value) { composite.encodeDoubleElement(descriptor, index, value); }
    @Override public void encodeStringElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value) { composite.encodeStringElement(descriptor, index, value); }
    /**
     * Returns the composite's own inline encoder for the element, again not a bridge.
     */
    @Override public kotlinx.serialization.encoding.Encoder encodeInlineElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.encodeInlineElement(descriptor, index); }
    /**
     * Nested elements go to the real composite with their serializer, so that serializer sees the
     * library's encoder, not this bridge.
     */
    @Override public void encodeSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) { composite.encodeSerializableElement(descriptor, index, serializer, value); }
    @Override public void encodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) { composite.encodeNullableSerializableElement(descriptor, index, serializer, value); }
}
