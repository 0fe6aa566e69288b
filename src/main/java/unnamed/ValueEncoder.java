/*
 * Lets generated serializers call element writes by other names, each one handing on to the
 * Encoder method it wraps. beginStructure returns a ValueEncoder, so these names work on the
 * structure encoder too.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;

/**
 * The encoder some generated serializers take, with the other names they call the element methods by.
 */
public interface ValueEncoder extends Encoder {

    @Override
    ValueEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    /**
     * Writes value as element index of descriptor through encodeStringElement.
     */
    default void encodeString(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /**
     * Asks about element 0 only, whatever the element, so it shares shouldEncodeDefaults' answer.
     */
    default boolean shouldEncodeDefault(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default boolean shouldEncodeDefaults(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    /**
     * Value may be null; the nullable element write takes that case.
     */
    default void encodeNullableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
