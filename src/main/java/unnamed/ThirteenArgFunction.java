package unnamed;

/**
 * Marks a composable lambda that can also be called with thirteen arguments (Kotlin's higher FunctionN
 * arities); the wrapper that implements it serves only the arities its callers use.
 */
public interface ThirteenArgFunction extends kotlin.Function<Object> {
}
