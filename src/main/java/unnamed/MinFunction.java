/*
 * Two-argument function reference to the int min: invoke unboxes both arguments as Numbers, so
 * invoke(3, 7) returns 3.
 */
package unnamed;

public final class MinFunction extends FunctionRef implements Function2 {
    public static final MinFunction MIN_INSTANCE = new MinFunction(2, MathUtils.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return Math.min(((Number) arg1).intValue(), ((Number) arg2).intValue());
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
