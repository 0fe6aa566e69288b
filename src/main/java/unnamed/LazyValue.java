package unnamed;

import kotlin.Lazy;

/**
 * Kotlin's `lazy { }` (SynchronizedLazyImpl): the initializer runs once, on the first getValue,
 * under this object's lock; afterwards the value is kept and the initializer dropped. Subclasses
 * (the other thread-safety modes) set initializer and value themselves and override getValue.
 */
public class LazyValue implements Lazy<Object> {
    public Function0 initializer;
    public volatile Object value;

    protected LazyValue() {
        this.value = UninitializedValue.INSTANCE;
    }

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            return current;
        }
        synchronized (this) {
            current = this.value;
            if (current == UninitializedValue.INSTANCE) {
                current = this.initializer.invoke();
                this.value = current;
                this.initializer = null;
            }
            return current;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
