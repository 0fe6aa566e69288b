package unnamed;

/**
 * Descriptor of a generated class serializer, under the name some serializers use.
 */
public class ClassDescriptorBuilder extends PluginDescriptor {

    public ClassDescriptorBuilder(String serialName, Object owner, int elementsCount) {
        super(serialName, owner, elementsCount);
    }
}
