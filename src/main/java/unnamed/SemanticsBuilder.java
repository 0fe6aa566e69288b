package unnamed;

/** Compose's SemanticsPropertyReceiver: what semantics properties are set on. */
public interface SemanticsBuilder {
    void set(SemanticsKey key, Object value);
}
