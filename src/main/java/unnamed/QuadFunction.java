package unnamed;

/**
 * A four-argument function object (Kotlin's Function4).
 *
 * Implementations override one of invoke, apply;
 * each of these names hands on to the next in that order, round to the first, so a call under
 * any of them reaches the one that is overridden.
 */
public interface QuadFunction extends FourArgFunction {
    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return apply(p0, p1, p2, p3);
    }

    default Object apply(Object p0, Object p1, Object p2, Object p3) {
        return invoke(p0, p1, p2, p3);
    }
}
