package unnamed;

/**
 * Small predicates of the decompiled sequence code; kind 29 is `it == null` (so
 * filterNot(kind 29) is filterNotNull).
 */
public final class ValueSupplier4 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ValueSupplier4(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 29) {
            return Boolean.valueOf(value == null);
        }
        throw new IllegalArgumentException("unknown predicate " + kind);
    }
}
