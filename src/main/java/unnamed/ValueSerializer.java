package unnamed;

/** A serializer as the decompiled JSON code passes it: kotlinx's KSerializer. */
@SuppressWarnings("rawtypes")
public interface ValueSerializer extends kotlinx.serialization.KSerializer {
    /** The descriptor under its TypeDescriptor name; a real descriptor is wrapped. */
    default TypeDescriptor descriptor() {
        kotlinx.serialization.descriptors.SerialDescriptor real = getDescriptor();
        return real instanceof TypeDescriptor ? (TypeDescriptor) real : new Descriptor.Adapter(real);
    }
}
