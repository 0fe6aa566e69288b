package unnamed;

/** A serializer's structure (kotlinx SerialDescriptor) as a DependencyHolder's root. */
public interface StructureInfo extends Descriptor {
}
