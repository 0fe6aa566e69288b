package unnamed;

/**
 * Kotlin's (P1, P2) -> R under its obfuscated name (invoke is f(p1, p2)): composable lambdas
 * (composer, changed) and suspend blocks (scope, continuation). Also a real kotlin Function2.
 */
public interface fe0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
