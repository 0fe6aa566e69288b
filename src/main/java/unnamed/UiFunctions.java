package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Compose ui helpers under a descriptive name: materializeModifier, Color.toArgb. */
public abstract class UiFunctions {
    private static final MethodHandle TO_ARGB;

    static {
        try {
            TO_ARGB = MethodHandles.publicLookup().findStatic(ColorKt.class, "toArgb-8_81llA", MethodType.methodType(int.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** modifier.clip(shape): the content and the decoration after it are cut to the shape. */
    public static final Modifier2 withShape(Object modifier, ShapeSpec shape) {
        return Modifier2.of(androidx.compose.ui.draw.ClipKt.clip(Modifier2.real(modifier), shape.shape()));
    }

    public static final Modifier2 materializeModifier(xe0 composer, Object modifier) {
        return Modifier2.of(ComposedModifierKt.materializeModifier(composer.real, Modifier2.real(modifier)));
    }

    /** The ARGB int of a packed Color long. */
    public static final int toArgb(long color) {
        try {
            return (int) TO_ARGB.invokeExact(color);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
