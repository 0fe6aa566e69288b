package unnamed;

import android.app.TaskInfo;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Small helpers: the display a task runs on (TaskInfo.displayId, a platform field apps can't
 * name), and the Android widget class name Compose's accessibility reports for a semantics role.
 */
public abstract class TaskInfoUtils {
    private static final MethodHandle LEGACY_CLASS_NAME;

    static {
        try {
            LEGACY_CLASS_NAME = MethodHandles.publicLookup().findStatic(
                    androidx.compose.ui.platform.SemanticsUtils_androidKt.class, "toLegacyClassName-V4PA4sw",
                    MethodType.methodType(String.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fill of a filled panel: the theme's SurfaceContainerHighest (material3's filled-card container). */
    public static long defaultDecoration(xe0 composer) {
        ThemeValues theme = (ThemeValues) composer.consume(LocalColorSchemes.localScheme);
        return LocalColorSchemes.resolveColor(theme, androidx.compose.material3.tokens.ColorSchemeKeyTokens.SurfaceContainerHighest);
    }

    /** modifier.background(color). */
    public static Modifier2 decorate(Object modifier, long color) {
        return Modifier2.of(UiKit.background(Modifier2.real(modifier), color));
    }

    public static int displayId(TaskInfo task) {
        return task.displayId;
    }

    /** Compose's toLegacyClassName(Role): "android.widget.Button" etc., or null for roles with none. */
    public static String roleClassName(int role) {
        try {
            return (String) LEGACY_CLASS_NAME.invokeExact(role);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
