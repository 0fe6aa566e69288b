package unnamed;

/**
 * Marks a composable lambda that can also be called with eleven arguments (Kotlin's higher FunctionN
 * arities); the wrapper that implements it serves only the arities its callers use.
 */
public interface ElevenArgFunction extends kotlin.Function<Object> {
}
