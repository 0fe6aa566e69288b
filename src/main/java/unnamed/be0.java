package unnamed;

/**
 * Kotlin's (P) -> R under its obfuscated name (invoke is g(p)); also a real kotlin Function1, and
 * the ValueCallback that DispatchTask 8 hands a menu entry's route.
 */
public interface be0 extends kotlin.jvm.functions.Function1<Object, Object>, ValueCallback {
    Object g(Object p);

    @Override
    default Object invoke(Object p) {
        return g(p);
    }
}
