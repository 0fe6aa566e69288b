package unnamed;

/**
 * Kotlin's (P1, P2) -> R under its obfuscated name (invoke is f(p1, p2)): composable lambdas
 * (composer, changed) and suspend blocks (scope, continuation). Also a real kotlin Function2, and the
 * app's Function2 that ComposableWrapper casts a composable body to.
 */
public interface fe0 extends Function2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
