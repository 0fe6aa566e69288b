package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in: Compose's DrawContext as the vector painter reaches it: y is the drawing area's size
 * (packed), v its canvas (save and restore), g its transform. Hands on to the served DrawContext;
 * its size accessors are mangled and so called through method handles.
 */
public final class vc {
    private static final MethodHandle GET_SIZE;
    private static final MethodHandle SET_SIZE;

    static {
        try {
            Class<?> context = androidx.compose.ui.graphics.drawscope.DrawContext.class;
            GET_SIZE = MethodHandles.publicLookup().findVirtual(context, "getSize-NH-jbRc", MethodType.methodType(long.class));
            SET_SIZE = MethodHandles.publicLookup().findVirtual(context, "setSize-uvyYCjk",
                    MethodType.methodType(void.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final androidx.compose.ui.graphics.drawscope.DrawContext real;
    public final s2 g;

    public vc(androidx.compose.ui.graphics.drawscope.DrawContext real) {
        this.real = real;
        this.g = new s2(real.getTransform());
    }

    public long y() {
        try {
            return (long) GET_SIZE.invokeExact(real);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Sets the drawing area's size (packed). */
    public void setSize(long size) {
        try {
            SET_SIZE.invokeExact(real, size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public Canvas v() {
        return new Canvas(real.getCanvas());
    }

    /** The canvas as the painter calls it: l saves its state, restore brings the saved one back. */
    public static final class Canvas {
        public final androidx.compose.ui.graphics.Canvas real;

        Canvas(androidx.compose.ui.graphics.Canvas real) {
            this.real = real;
        }

        public void l() {
            real.save();
        }

        public void restore() {
            real.restore();
        }
    }
}
