package unnamed;

/** kotlinx.serialization's PrimitiveArrayBuilder: a growable primitive array (GrowableCharBuffer). */
public abstract class Buffer {
    public abstract Object toCharArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
