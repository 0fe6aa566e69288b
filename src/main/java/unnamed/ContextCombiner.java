package unnamed;

/**
 * CoroutineContext.plus for the app's context names (a job plus a dispatcher).
 */
public abstract class ContextCombiner {
    public static CoroutineContext plus(Object left, Object right) {
        return CoroutineBridge.context(CoroutineBridge.real(left).plus(CoroutineBridge.real(right)));
    }
}
