package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** materializeModifier under a descriptive name: resolves composed modifiers and locals for a layout node. */
public abstract class ModifierHelper {
    public static final Modifier2 materialize(xe0 composer, Object modifier) {
        return Modifier2.of(ComposedModifierKt.materializeModifier(composer.real, Modifier2.real(modifier)));
    }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick), the
     * modifier the clickable's composed factory builds (its JVM name is mangled: Role is a value class).
     */
    public static Modifier2 clickable(Object modifier, MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel,
            androidx.compose.ui.semantics.Role role, ConditionSupplier onClick) {
        try {
            java.lang.reflect.Method clickable = androidx.compose.foundation.ClickableKt.class.getMethod(
                    "clickable-O2vRcR0", androidx.compose.ui.Modifier.class,
                    androidx.compose.foundation.interaction.MutableInteractionSource.class,
                    androidx.compose.foundation.Indication.class, boolean.class, String.class,
                    androidx.compose.ui.semantics.Role.class, kotlin.jvm.functions.Function0.class);
            return Modifier2.of((androidx.compose.ui.Modifier) clickable.invoke(null, Modifier2.real(modifier),
                    interactionSource != null ? interactionSource.real : null, indication, enabled, onClickLabel, role, onClick));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
