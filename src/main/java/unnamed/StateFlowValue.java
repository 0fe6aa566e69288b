package unnamed;

/**
 * A mutable state flow as a state machine writes it: compareAndSet(expected, value), where a null
 * expected sets unconditionally.
 */
public interface StateFlowValue {
    Object getValue();

    boolean compareAndSet(Object expected, Object value);
}
