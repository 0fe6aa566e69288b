package unnamed;

/**
 * Receives semantics properties (SemanticsPropertyReceiver.set).
 */
public interface RangeConsumer {
    void accept(RangeKey key, Object value);
}
