package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** materializeModifier under a descriptive name: resolves composed modifiers and locals for a layout node. */
public abstract class ModifierUtils {
    public static final Modifier2 materialize(xe0 composer, Object modifier) {
        return Modifier2.of(ComposedModifierKt.materializeModifier(composer.real, Modifier2.real(modifier)));
    }
}
