package unnamed;

/**
 * The encoder most generated serializers take (see CompositeEncoder).
 */
public interface Encoder extends CompositeEncoder {

    @Override
    Encoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
