package unnamed;

/**
 * A remembered interaction source as the composed modifiers create it (new
 * MutableInteractionSource()); wraps the real one, which is an interface.
 */
public final class MutableInteractionSource {
    public final androidx.compose.foundation.interaction.MutableInteractionSource real =
            androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
}
