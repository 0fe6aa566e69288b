package unnamed;

/**
 * Kotlin's Ref.ObjectRef: a mutable box a lambda can write.
 */
public final class ObjectHolder {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
