package unnamed;

/**
 * Kotlin's () -> R under its obfuscated name (invoke is a()). It is a ConditionSupplier (CORE's
 * 0-argument ring, which also names a()), so a real kotlin Function0 too: it can go to real
 * composables (onClick ...).
 */
public interface qd0 extends ConditionSupplier {
    @Override
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
