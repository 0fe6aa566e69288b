package unnamed;

/**
 * A flow with a current value (kotlinx's StateFlow as its readers use it): getValue and collect.
 */
public interface ValueFlow extends kotlinx.coroutines.flow.Flow<Object> {
    Object getValue();
}
