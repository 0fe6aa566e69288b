package unnamed;

/**
 * Kotlin's Function0 under the app's name: a no-argument function object. It is the real
 * kotlin.jvm.functions.Function0, so it can be handed to Kotlin, Compose and coroutine APIs.
 */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
