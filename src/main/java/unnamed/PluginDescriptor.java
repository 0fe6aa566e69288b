package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Descriptor of a generated class serializer: kotlinx.serialization's
 * PluginGeneratedSerialDescriptor, with the element serializers taken from the owner's children.
 */
public class PluginDescriptor extends PluginGeneratedSerialDescriptor implements TypeDescriptor, StructureDescriptor, SerialDescriptorImpl, FieldDescriptor {

    public PluginDescriptor(String serialName, Object owner, int elementsCount) {
        super(serialName, owner == null ? null : new SerializerChildren(owner), elementsCount);
    }
}
