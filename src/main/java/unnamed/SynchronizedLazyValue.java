/*
 * Only hands the initializer to LazyValue; it adds no fields or overrides.
 */
package unnamed;

/**
 * lazy(LazyThreadSafetyMode.SYNCHRONIZED): LazyValue's own behaviour.
 */
public final class SynchronizedLazyValue extends LazyValue {
    public SynchronizedLazyValue(Function0 initializer) {
        super(initializer);
    }
}
