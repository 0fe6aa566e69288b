package unnamed;

/**
 * Descriptor of a generated class serializer, under the name some serializers use.
 */
public class GeneratedDescriptor extends PluginDescriptor {

    public GeneratedDescriptor(String serialName, Object owner, int elementsCount) {
        super(serialName, owner, elementsCount);
    }
}
