package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

/**
 * Modifier.semantics { } under the names the screens use (a role, or other properties).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ColorHolder {
    public static Modifier2 withSemantics(r71 modifier, Converter properties) {
        return Modifier2.of(SemanticsModifierKt.semantics(Modifier2.real(modifier), false, (kotlin.jvm.functions.Function1) properties));
    }

    /** The cursor handle's semantics (ShadowKt.Shadow): modifier.semantics { properties }. */
    public static Modifier2 apply(r71 modifier, Converter properties) {
        return withSemantics(modifier, properties);
    }

    public static Modifier2 withRole(r71 modifier, Object properties) {
        return Modifier2.of(SemanticsModifierKt.semantics(Modifier2.real(modifier), false, (kotlin.jvm.functions.Function1) properties));
    }

    /** The counter semantics modifiers draw their ids from (the copied indicator code reads it where one is made). */
    public static final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger(0);
}
