package unnamed;

/**
 * lazy(LazyThreadSafetyMode.NONE): no locking; for values used from one thread only.
 */
public final class UnsafeLazyValue extends LazyValue {
    @Override
    public Object getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            this.value = this.initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }
}
