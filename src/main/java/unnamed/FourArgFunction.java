package unnamed;

/**
 * Kotlin's Function4 under the app's name, the real kotlin.jvm.functions.Function4.
 */
public interface FourArgFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
