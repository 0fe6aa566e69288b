package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;

/** Holder of Modifier helpers under obfuscated names (materialize, clickable, semantics). */
public abstract class kh {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick): its Role parameter mangles the JVM name. */
    private static final MethodHandle CLICKABLE;

    static {
        try {
            CLICKABLE = MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-XHw0xAI",
                    MethodType.methodType(Modifier.class, Modifier.class, boolean.class, String.class, Role.class, Function0.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** modifier.semantics { properties } (mergeDescendants = false); properties runs on the real SemanticsPropertyReceiver. */
    public static final Modifier2 e0(r71 modifier, Object properties) {
        return Modifier2.of(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier.real, false, receiver -> {
            xe0.invokeLambda(properties, receiver);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** materializeModifier: resolves composed modifiers and locals of modifier for a layout node. */
    public static final Modifier2 k0(xe0 composer, r71 modifier) {
        return Modifier2.of(ComposedModifierKt.materializeModifier(composer.real, modifier.real));
    }

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick) in its $default form: mask bit 0 =
     * enabled defaults to true, bit 1 = onClickLabel to null, bit 2 = role to null.
     */
    public static final Modifier2 S(r71 modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        boolean isEnabled = (mask & 1) != 0 || enabled;
        String label = (mask & 2) != 0 ? null : onClickLabel;
        Role realRole = (mask & 4) != 0 ? null : (Role) xe0.unwrap(role);
        try {
            return Modifier2.of((Modifier) CLICKABLE.invokeExact(modifier.real, isEnabled, label, realRole, (Function0) onClick));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
