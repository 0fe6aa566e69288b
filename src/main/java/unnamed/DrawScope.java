package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A draw scope as the decompiled draw lambdas see it; hands on to the real
 * androidx.compose.ui.graphics.drawscope.DrawScope, whose JVM method names are mangled (sizes,
 * offsets and colors are value classes), so they are called through method handles.
 */
public final class DrawScope {
    private static final MethodHandle SIZE;
    private static final MethodHandle DRAW_LINE;
    private static final MethodHandle DRAW_ARC;

    static {
        try {
            Class<?> scope = androidx.compose.ui.graphics.drawscope.DrawScope.class;
            SIZE = MethodHandles.publicLookup().findVirtual(scope, "getSize-NH-jbRc", MethodType.methodType(long.class));
            DRAW_LINE = MethodHandles.publicLookup().findStatic(scope, "drawLine-NGM6Ib0$default",
                    MethodType.methodType(void.class, scope, long.class, long.class, long.class, float.class, int.class,
                            androidx.compose.ui.graphics.PathEffect.class, float.class,
                            androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class));
            DRAW_ARC = MethodHandles.publicLookup().findStatic(scope, "drawArc-yD3GUKo$default",
                    MethodType.methodType(void.class, scope, long.class, float.class, float.class, boolean.class, long.class,
                            long.class, float.class, androidx.compose.ui.graphics.drawscope.DrawStyle.class,
                            androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final androidx.compose.ui.graphics.drawscope.DrawScope real;

    public DrawScope(androidx.compose.ui.graphics.drawscope.DrawScope real) {
        this.real = real;
    }

    /** dp in pixels at the scope's density. */
    public float toPx(float dp) {
        return dp * real.getDensity();
    }

    /** The drawing area's size, packed (width in the high 32 bits, height in the low, float bits). */
    public long getSize() {
        try {
            return (long) SIZE.invokeExact(real);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** A line of the color from start to end (packed offsets), strokeWidth wide, other arguments default. */
    public void drawLine(long color, long start, long end, float strokeWidth) {
        try {
            // $default: cap, pathEffect, alpha, colorFilter, blendMode
            DRAW_LINE.invokeExact(real, color, start, end, strokeWidth, 0, (androidx.compose.ui.graphics.PathEffect) null, 0.0f,
                    (androidx.compose.ui.graphics.ColorFilter) null, 0, 496, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** A rectangle from (left, top) to (right, bottom) with the paint, on the scope's canvas. */
    public void drawRect(float left, float top, float right, float bottom, RenderContext paint) {
        real.getDrawContext().getCanvas().drawRect(left, top, right, bottom, paint.real);
    }

    /** The size (getSize) under its obfuscated name. */
    public long d() {
        return getSize();
    }

    /**
     * An arc (not through the centre) of the color from startAngle over sweepAngle degrees, in the
     * oval at topLeft of size (packed), drawn with the stroke; alpha, colour filter and blend mode default.
     */
    public void r0(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style) {
        try {
            // $default: alpha (64), colorFilter (256), blendMode (512)
            DRAW_ARC.invokeExact(real, color, startAngle, sweepAngle, false, topLeft, size, 0.0f,
                    (androidx.compose.ui.graphics.drawscope.DrawStyle) style.real, (androidx.compose.ui.graphics.ColorFilter) null,
                    0, 832, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
