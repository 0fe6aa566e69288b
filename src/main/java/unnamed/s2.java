package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in: Compose's DrawTransform as the vector painter reaches it: w scales the drawing by sx
 * and sy about a pivot (a packed Offset). Hands on to the served DrawTransform's mangled scale.
 */
public final class s2 {
    private static final MethodHandle SCALE;

    static {
        try {
            SCALE = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.graphics.drawscope.DrawTransform.class,
                    "scale-0AR0LA0", MethodType.methodType(void.class, float.class, float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final androidx.compose.ui.graphics.drawscope.DrawTransform real;

    public s2(androidx.compose.ui.graphics.drawscope.DrawTransform real) {
        this.real = real;
    }

    public void w(float sx, float sy, long pivot) {
        try {
            SCALE.invokeExact(real, sx, sy, pivot);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
