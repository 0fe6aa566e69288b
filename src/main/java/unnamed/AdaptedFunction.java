package unnamed;

/**
 * Kotlin's FunctionAdapter: an object made from a function reference that hands out that
 * reference, so two adapters of the same reference are equal.
 */
public interface AdaptedFunction extends kotlin.jvm.internal.FunctionAdapter {

    @Override
    FunctionRef getFunctionDelegate();
}
