package unnamed;

/**
 * kotlinx.serialization's Decoder whose beginStructure gives the app's CompositeDecoder.
 */
public interface Decoder extends kotlinx.serialization.encoding.Decoder {

    @Override
    CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
