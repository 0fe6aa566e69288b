/*
 * Adapts a kotlinx.serialization Decoder to the app's ValueDecoder, StructureReader and jy types,
 * forwarding every call unchanged. A bridge made by of or asJy holds only the top-level decoder.
 * beginStructure opens a structure on that decoder and returns a second bridge that holds both the
 * decoder and the CompositeDecoder it got. Value reads (decodeInt, decodeString ...) always go to
 * the decoder, while element reads and endStructure go to the composite, so element reads work
 * only on a bridge returned by beginStructure.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Hands the app's decoder interfaces on to a real kotlinx.serialization decoder (and, inside a
 * structure, to the real CompositeDecoder it opened).
 */
public final class DecoderBridge implements ValueDecoder, StructureReader, jy {
    /**
     * Source of the plain value reads; the same instance is carried into every bridge that
     * beginStructure creates.
     */
    private final kotlinx.serialization.encoding.Decoder decoder;
    /**
     * Null on bridges from of and asJy; set only by beginStructure, and used by endStructure and
     * each decode...Element call.
     */
    private final kotlinx.serialization.encoding.CompositeDecoder composite;

    private DecoderBridge(kotlinx.serialization.encoding.Decoder decoder, kotlinx.serialization.encoding.CompositeDecoder composite) {
        this.decoder = decoder;
        this.composite = composite;
    }

    /**
     * A decoder that already is a ValueDecoder is returned as it is, so no second wrapper is
     * stacked over it.
     */
    public static ValueDecoder of(kotlinx.serialization.encoding.Decoder decoder) {
        return decoder instanceof ValueDecoder ? (ValueDecoder) decoder : new DecoderBridge(decoder, null);
    }

    /** The decoder as lw0.b takes it (jy): itself if it is one, else this bridge over it. */
    public static jy asJy(kotlinx.serialization.encoding.Decoder decoder) {
        // As with of, the new bridge has no composite, so only its value reads and beginStructure
        // are usable.
        return decoder instanceof jy ? (jy) decoder : new DecoderBridge(decoder, null);
    }

    @Override
    public StructureReader beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Opens the structure on the wrapped decoder even when this bridge is itself inside a
        // structure, and the returned bridge keeps that decoder for its value reads. Pair each
        // call with endStructure on the returned bridge.
        return new DecoderBridge(decoder, decoder.beginStructure(descriptor));
    }

    /**
     * Falls back to the composite's module only when the bridge was built with no decoder.
     */
    @Override public SerializersModule getSerializersModule() { return decoder != null ? decoder.getSerializersModule() : composite.getSerializersModule(); }
    @Override public boolean decodeNotNullMark() { return decoder.decodeNotNullMark(); }
    @Override public Void decodeNull() { return decoder.decodeNull(); }
    @Override public boolean decodeBoolean() { return decoder.decodeBoolean(); }
    @Override public byte decodeByte() { return decoder.decodeByte(); }
    @Override public short decodeShort() { return decoder.decodeShort(); }
    @Override public char decodeChar() { return decoder.decodeChar(); }
    @Override public int decodeInt() { return decoder.decodeInt(); }
    @Override public long decodeLong() { return decoder.decodeLong(); }
    @Override public float decodeFloat() { return decoder.decodeFloat(); }
    @Override public double decodeDouble() { return decoder.decodeDouble(); }
    @Override public String decodeString() { return decoder.decodeString(); }
    @Override public int decodeEnum(kotlinx.serialization.descriptors.SerialDescriptor descriptor) { return decoder.decodeEnum(descriptor); }
    @Override public kotlinx.serialization.encoding.Decoder decodeInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor) { return decoder.decodeInline(descriptor); }
    @Override public Object decodeSerializableValue(DeserializationStrategy deserializer) { return decoder.decodeSerializableValue(deserializer); }
    @Override public Object decodeNullableSerializableValue(DeserializationStrategy deserializer) { return decoder.decodeNullableSerializableValue(deserializer); }

    /**
     * Ends the structure this bridge opened; kotlinx expects the same descriptor that was given to
     * beginStructure.
     */
    @Override public void endStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) { composite.endStructure(descriptor); }
    /**
     * When true, the caller may read elements 0, 1, 2 ... in order without asking
     * decodeElementIndex.
     */
    @Override public boolean decodeSequentially() { return composite.decodeSequentially(); }
    /**
     * Returns the next element's index, or CompositeDecoder.DECODE_DONE (-1) when the structure
     * has no more elements.
     */
    @Override public int decodeElementIndex(kotlinx.serialization.descriptors.SerialDescriptor descriptor) { return composite.decodeElementIndex(descriptor); }
    /**
     * A result of -1 means the size is not known in advance, and elements are read until
     * decodeElementIndex gives DECODE_DONE.
     */
    @Override public int decodeCollectionSize(kotlinx.serialization.descriptors.SerialDescriptor descriptor) { return composite.decodeCollectionSize(descriptor); }
    @Override public boolean decodeBooleanElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.decodeBooleanElement(descriptor, index); }
    @Override public byte decodeByteElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.decodeByteElement(descriptor, index); }
    @Override public char decodeCharElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.decodeCharElement(descriptor, index); }
    @Override public short decodeShortElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.decodeShortElement(descriptor, index); }
    @Override public int decodeIntElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.decodeIntElement(descriptor, index); }
    @Override public long decodeLongElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.decodeLongElement(descriptor, index); }
    @Override public float decodeFloatElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.decodeFloatElement(descriptor, index); }
    @Override public double decodeDoubleElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.decodeDoubleElement(descriptor, index); }
    @Override public String decodeStringElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.decodeStringElement(descriptor, index); }
    @Override public kotlinx.serialization.encoding.Decoder decodeInlineElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) { return composite.decodeInlineElement(descriptor, index); }
    /**
     * previous is the value already held for this element (null if none), which the deserializer
     * may merge into.
     */
    @Override public Object decodeSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) { return composite.decodeSerializableElement(descriptor, index, deserializer, previous); }
    @Override public Object decodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) { return composite.decodeNullableSerializableElement(descriptor, index, deserializer, previous); }
}
