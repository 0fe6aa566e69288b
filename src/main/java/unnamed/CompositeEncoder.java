package unnamed;

/**
 * kotlinx.serialization's Encoder and CompositeEncoder in one, as the generated serializers use
 * them: beginStructure gives an encoder on which the element methods are called.
 */
public interface CompositeEncoder extends kotlinx.serialization.encoding.Encoder, kotlinx.serialization.encoding.CompositeEncoder {

    @Override
    CompositeEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    /**
     * The decompiled callers lost the element index; the format's answer (JSON: encodeDefaults)
     * doesn't depend on it.
     */
    default boolean shouldEncodeElementDefault(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }
}
