package unnamed;

/**
 * Kotlin's Function3 under the app's name: a three-argument function object (composable bodies
 * taking a scope, composer and flags), the real kotlin.jvm.functions.Function3.
 */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
