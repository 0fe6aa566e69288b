package unnamed;

/**
 * A static CompositionLocal (staticCompositionLocalOf) whose default comes from a no-argument
 * factory; read and provided like every LocalKey.
 */
public final class Codec extends LocalKey {
    public Codec(kotlin.jvm.functions.Function0 defaultFactory) {
        super(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
