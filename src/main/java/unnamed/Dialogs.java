/*
 * Shows the dialog by calling the real AlertDialog through a MethodHandle looked up once at class
 * load. Before the call, a default mask is built so that icon, tonal elevation and any missing
 * slot fall back to the library defaults.
 */
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3 AlertDialog in the shrunk form the callers use (no icon, no tonal elevation): the
 * callers' $default bits number the 14 parameters of the real one (0 onDismissRequest,
 * 1 confirmButton, 2 modifier, 3 dismissButton, 4 icon, 5 title, 6 text, 7 shape, 8-11 colours,
 * 12 tonalElevation, 13 properties). Content arguments may be any app composable lambda.
 */
@SuppressWarnings({"rawtypes"})
public abstract class Dialogs {
    private static final MethodHandle ALERT_DIALOG;

    static {
        try {
            // The lookup needs the exact mangled name and the full parameter list, ending in the
            // composer, two changed words and the default mask. If it fails, the class cannot
            // initialise.
            ALERT_DIALOG = MethodHandles.publicLookup().findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                MethodType.methodType(void.class, kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function2.class,
                    Modifier.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
                    kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class, Shape.class, long.class,
                    long.class, long.class, long.class, float.class, DialogProperties.class, Composer.class, int.class,
                    int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void AlertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            xe0 composer, int changed, int changed1, int defaults) {
        // icon and tonalElevation are never passed: always their defaults.
        int mask = defaults | (1 << 4) | (1 << 12);
        // Each null slot gets its bit so the real dialog uses its default and not the passed null.
        if (title == null) {
            mask |= 1 << 5;
        }
        if (text == null) {
            mask |= 1 << 6;
        }
        if (dismissButton == null) {
            mask |= 1 << 3;
        }
        try {
            // invokeExact needs each argument's static type to match the lookup exactly, which is
            // why every argument is cast, including the null icon. The 0.0f elevation is ignored
            // because bit 12 is set.
            ALERT_DIALOG.invokeExact((kotlin.jvm.functions.Function0) onDismiss, content(confirmButton),
                (Modifier) (modifier == null ? Modifier.Companion : xe0.unwrap(modifier)), content(dismissButton),
                (kotlin.jvm.functions.Function2) null, content(title), content(text), (Shape) xe0.unwrap(shape),
                containerColor, iconColor, titleColor, textColor, 0.0f, (DialogProperties) properties, composer.real, 0, 0, mask);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors from the dialog are rethrown unchanged, and any
            // other Throwable is wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    // Converts a slot's content to the Function2 the real dialog takes. Null stays null, since its
    // default bit is already set. An adapter yields its real lambda, a ComposableLambda passes
    // through as it is, and anything else is wrapped first.
    private static kotlin.jvm.functions.Function2 content(Object lambda) {
        if (lambda == null) {
            return null;
        }
        if (lambda instanceof ComposableAdapter) {
            return (kotlin.jvm.functions.Function2) ((ComposableAdapter) lambda).real;
        }
        if (lambda instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return (kotlin.jvm.functions.Function2) lambda;
        }
        return (kotlin.jvm.functions.Function2) xe0.content(lambda).real;
    }
}
