package unnamed;

/**
 * Kotlin's Function1 under the app's name: a one-argument function object, the real
 * kotlin.jvm.functions.Function1.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
