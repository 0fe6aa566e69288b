package unnamed;

/**
 * The owner whose lifecycle event an app observer receives: the real androidx LifecycleOwner
 * (activity, view tree owner ...) in real.
 */
public final class LifecycleOwner {
    public final androidx.lifecycle.LifecycleOwner real;

    public LifecycleOwner(androidx.lifecycle.LifecycleOwner real) {
        this.real = real;
    }

    public androidx.lifecycle.Lifecycle getLifecycle() {
        return this.real.getLifecycle();
    }
}
