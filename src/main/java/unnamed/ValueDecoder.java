package unnamed;

/**
 * The decoder some generated serializers take; its structures are StructureReaders.
 */
public interface ValueDecoder extends Decoder {

    @Override
    StructureReader beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
