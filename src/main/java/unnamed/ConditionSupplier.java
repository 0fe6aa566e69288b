package unnamed;

/**
 * A no-argument function object (Kotlin's Function0) under the many names the renamed code
 * gives its one method.
 *
 * Implementations override one of invoke, get, run, execute, a, provide, supply, generateToken, next, evaluate;
 * each of these names hands on to the next in that order, round to the first, so a call under
 * any of them reaches the one that is overridden.
 */
public interface ConditionSupplier extends Function0 {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return a();
    }

    default Object a() {
        return provide();
    }

    default Object provide() {
        return supply();
    }

    default Object supply() {
        return generateToken();
    }

    default Object generateToken() {
        return next();
    }

    default Object next() {
        return evaluate();
    }

    default Object evaluate() {
        return invoke();
    }
}
