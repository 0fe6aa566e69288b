package unnamed;

/**
 * A two-argument function object (Kotlin's Function2).
 *
 * Implementations override one of invoke, call;
 * each of these names hands on to the next in that order, round to the first, so a call under
 * any of them reaches the one that is overridden.
 */
public interface TwoArgFunction extends Function2 {
    @Override
    default Object invoke(Object p0, Object p1) {
        return call(p0, p1);
    }

    default Object call(Object p0, Object p1) {
        return invoke(p0, p1);
    }
}
