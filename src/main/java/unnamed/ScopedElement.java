package unnamed;

/**
 * Kotlin's Function15 as a type tag (a composable lambda of 13 value arguments).
 */
public interface ScopedElement extends kotlin.Function<Object> {
}
