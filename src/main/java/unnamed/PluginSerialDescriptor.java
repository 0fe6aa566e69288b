package unnamed;

/**
 * Descriptor of a generated class serializer, under the name some serializers use.
 */
public class PluginSerialDescriptor extends PluginDescriptor {

    public PluginSerialDescriptor(String serialName, Object owner, int elementsCount) {
        super(serialName, owner, elementsCount);
    }
}
