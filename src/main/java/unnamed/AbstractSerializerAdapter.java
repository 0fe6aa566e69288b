package unnamed;

/**
 * The base of the primitive array serializers (kotlinx.serialization's PrimitiveArraySerializer):
 * the element descriptor they read and write elements with, and the steps a subclass gives: the
 * size of an array, reading one element into a builder, wrapping an array as a builder, the empty
 * array, and writing the first n elements.
 */
public abstract class AbstractSerializerAdapter {
    public final SerialDescriptor serializer;

    public AbstractSerializerAdapter(KSerializer elementSerializer) {
        this.serializer = (SerialDescriptor) elementSerializer.getDescriptor();
    }

    public abstract int size(Object array);

    public abstract void write(CompositeDecoder decoder, int index, Object builder);

    public abstract Object wrap(Object array);

    public abstract Object newEmpty();

    public abstract void writeContents(SerialEncoder encoder, Object array, int n);
}
