package unnamed;

/**
 * Restart block of a ComposableWrapper invoked with two value arguments: reruns it with the same
 * arguments and the caller's flags (force bit set).
 */
public final class MultiCaseFunction implements ComposeLambda {
    public final ComposableWrapper wrapper;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public MultiCaseFunction(ComposableWrapper wrapper, Object first, Object second, int changed, int kind) {
        this.wrapper = wrapper;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        return wrapper.invokeWithTwoValues(first, second, (Composer) composer, changed | 1);
    }
}
