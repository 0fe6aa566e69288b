/*
 * Wraps one Compose Paint behind colour, style and stroke-width setters; colour and style go
 * through method handles found once when the class loads, while stroke width is a plain call.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** A Compose Paint (the real one) with the setters the decompiled code calls; value-class setters via MethodHandles. */
public final class RenderContext {
    private static final MethodHandle SET_COLOR;
    private static final MethodHandle SET_STYLE;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // These setters take the value class's raw long or int, so they are looked up by their
            // JVM names with exact types; if either lookup fails, the class cannot initialise.
            SET_COLOR = lookup.findVirtual(Paint.class, "setColor-8_81llA", MethodType.methodType(void.class, long.class));
            SET_STYLE = lookup.findVirtual(Paint.class, "setStyle-k9PVt8s", MethodType.methodType(void.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Paint real = AndroidPaint_androidKt.Paint();

    public void setColor(long color) {
        try {
            // invokeExact requires the call's static types to match (Paint, long)void exactly, so
            // changing the declared type of real or color would fail at run time.
            SET_COLOR.invokeExact(this.real, color);
        } catch (Throwable e) {
            throw ErrorUtils.sneakyThrow(e);
        }
    }

    /** 0 fill, 1 stroke (Compose's PaintingStyle). */
    public void setStyle(int style) {
        try {
            SET_STYLE.invokeExact(this.real, style);
        } catch (Throwable e) {
            throw ErrorUtils.sneakyThrow(e);
        }
    }

    public void setStrokeWidth(float width) {
        this.real.setStrokeWidth(width);
    }
}
