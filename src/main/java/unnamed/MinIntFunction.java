package unnamed;

public final class MinIntFunction extends FunctionRef implements ComposeLambda {
    public static final MinIntFunction MIN = new MinIntFunction(2, MathUtils.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are narrowed with intValue before comparing, so invoke(3.9, 5) returns 3,
        // and a non-Number throws ClassCastException.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntFunction(int parameterCount, Class klass, String adapterSimpleName, String k, int i) {
        super(parameterCount, klass, adapterSimpleName, k, i);
    }
}
