package unnamed;

/**
 * The base of the primitive array serializers under its obfuscated name (kotlinx's
 * PrimitiveArraySerializer, as AbstractSerializerAdapter is under its other name): b is the element
 * descriptor; a subclass gives the size of an array (h), reading one element into a builder (j),
 * wrapping an array as a builder (k), the empty array (n), and writing the first n elements (o).
 */
public abstract class bq1 {
    public final SerialDescriptor b;

    public bq1(KSerializer elementSerializer) {
        this.b = (SerialDescriptor) elementSerializer.getDescriptor();
    }

    public abstract int h(Object array);

    public abstract void j(CompositeDecoder decoder, int index, Object builder);

    public abstract Object k(Object array);

    public abstract Object n();

    public abstract void o(CompositeEncoder encoder, Object array, int size);
}
