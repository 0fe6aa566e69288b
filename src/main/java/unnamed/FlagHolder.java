package unnamed;

/**
 * A static CompositionLocal of a flag (staticCompositionLocalOf), its default from a no-argument
 * factory; read and provided like every LocalKey.
 */
public final class FlagHolder extends LocalKey {
    public FlagHolder(kotlin.jvm.functions.Function0 defaultFactory) {
        super(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
