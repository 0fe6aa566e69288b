package unnamed;

/** Kotlin's (P) -> R under its obfuscated name (invoke is g(p)); also a real kotlin Function1. */
public interface be0 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p);

    @Override
    default Object invoke(Object p) {
        return g(p);
    }
}
