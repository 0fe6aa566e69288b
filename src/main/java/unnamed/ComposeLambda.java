package unnamed;

/**
 * A two-argument function object (Kotlin's Function2): composable bodies taking composer and
 * flags, suspend lambdas taking receiver and continuation.
 *
 * Implementations override one of invoke, invokeCoroutine, apply;
 * each of these names hands on to the next in that order, round to the first, so a call under
 * any of them reaches the one that is overridden.
 */
public interface ComposeLambda extends Function2 {
    @Override
    default Object invoke(Object p0, Object p1) {
        return invokeCoroutine(p0, p1);
    }

    default Object invokeCoroutine(Object p0, Object p1) {
        return apply(p0, p1);
    }

    default Object apply(Object p0, Object p1) {
        return invoke(p0, p1);
    }
}
