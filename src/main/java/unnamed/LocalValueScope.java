package unnamed;

/** Compose's CompositionLocalAccessorScope: where a computed local reads the other locals. */
public interface LocalValueScope {
}
