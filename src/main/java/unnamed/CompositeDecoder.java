/*
 * Gives kotlinx.serialization's CompositeDecoder short aliases that forward straight to the
 * library's own calls, so a serializer can run its element loop through h, n and q on one
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

/**
 * kotlinx.serialization's CompositeDecoder, with the short names some generated serializers call.
 */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {

    /**
     * Returns the next element index, or CompositeDecoder.DECODE_DONE once the structure is
     * exhausted, so loops call it until that value.
     */
    default int h(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default String n(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    /**
     * Call only after the last element has been read.
     */
    default void q(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default Object decodeNullableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }
}
