package unnamed;

/**
 * Descriptor of a generated class serializer, under the name some serializers use.
 */
public class GeneratedDescriptor extends PluginDescriptor {

    /** The serializer that lists the element serializers (ValueProvider kind 0), null for none. */
    public final ChildSource generator;

    /** The type parameters' descriptors (ValueProvider kind 1), from which kind 2 hashes. */
    public final kotlin.Lazy elementDescriptors;

    public GeneratedDescriptor(String serialName, Object owner, int elementsCount) {
        super(serialName, owner, elementsCount);
        this.generator = owner == null ? null : new SerializerChildren(owner);
        this.elementDescriptors = kotlin.LazyKt.lazy(new ValueProvider(this, 1));
    }
}
