package unnamed;

/** Compose's SemanticsPropertyReceiver: takes semantics properties. */
public interface PropertyReceiver {
    void set(PropertyKey key, Object value);
}
