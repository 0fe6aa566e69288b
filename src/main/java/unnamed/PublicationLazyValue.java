package unnamed;

/**
 * lazy(LazyThreadSafetyMode.PUBLICATION): racing threads may each run the initializer, but the
 * first value published wins and every reader sees that one.
 */
public final class PublicationLazyValue extends LazyValue {
    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<LazyValue, Object> VALUE =
        java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "value");

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            return current;
        }
        Function0 init = this.initializer;
        if (init != null) {
            Object computed = init.invoke();
            if (VALUE.compareAndSet(this, UninitializedValue.INSTANCE, computed)) {
                this.initializer = null;
                return computed;
            }
        }
        return this.value;
    }
}
