/*
 * Returns the shared ct1.a value as its serializer on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final lw0 serializer() {
        return ct1.a;
    }
}
