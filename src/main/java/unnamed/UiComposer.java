package unnamed;

/**
 * The one runtime class of the composer wrapper (leaf of xe0 <- Composer <- ComposeContext <-
 * ComposerHandle <- UiComposer): every name the callers cast to is one of its supertypes.
 * Obtained with xe0.of(realComposer).
 */
public final class UiComposer extends ComposerHandle {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
