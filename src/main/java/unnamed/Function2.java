package unnamed;

/**
 * Kotlin's Function2 under the app's name: a two-argument function object (composable bodies
 * taking composer and flags, suspend lambdas taking receiver and continuation), the real
 * kotlin.jvm.functions.Function2.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
