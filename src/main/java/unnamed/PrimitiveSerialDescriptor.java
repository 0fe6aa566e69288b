package unnamed;

/**
 * Descriptor of a primitive serializer, under the name IntSerializer uses.
 */
public class PrimitiveSerialDescriptor extends PrimitiveDescriptor {

    public PrimitiveSerialDescriptor(String serialName, kotlinx.serialization.descriptors.PrimitiveKind kind) {
        super(serialName, kind);
    }
}
