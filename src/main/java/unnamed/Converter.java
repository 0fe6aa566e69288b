package unnamed;

/**
 * A one-argument function object (Kotlin's Function1) under the many names the renamed code
 * gives its one method.
 *
 * Implementations override one of invoke, convert, apply, accept, generate, g, computeResult, create;
 * each of these names hands on to the next in that order, round to the first, so a call under
 * any of them reaches the one that is overridden.
 */
public interface Converter extends Function1 {
    @Override
    default Object invoke(Object p0) {
        return convert(p0);
    }

    default Object convert(Object p0) {
        return apply(p0);
    }

    default Object apply(Object p0) {
        return accept(p0);
    }

    default Object accept(Object p0) {
        return generate(p0);
    }

    default Object generate(Object p0) {
        return g(p0);
    }

    default Object g(Object p0) {
        return computeResult(p0);
    }

    default Object computeResult(Object p0) {
        return create(p0);
    }

    default Object create(Object p0) {
        return invoke(p0);
    }
}
