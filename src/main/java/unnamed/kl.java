package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in: Compose's CanvasDrawScope as the vector painter reaches it: T is the centre of the
 * drawing area (a packed Offset, the pivot of a mirror), g its draw context. Hands on to the
 * served DrawScope, whose centre getter is mangled and so called through a method handle.
 */
public final class kl {
    private static final MethodHandle CENTER;

    static {
        try {
            CENTER = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.graphics.drawscope.DrawScope.class,
                    "getCenter-F1C5BW0", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final androidx.compose.ui.graphics.drawscope.DrawScope real;
    public final vc g;

    public kl(androidx.compose.ui.graphics.drawscope.DrawScope real) {
        this.real = real;
        this.g = new vc(real.getDrawContext());
    }

    public long T() {
        try {
            return (long) CENTER.invokeExact(real);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
