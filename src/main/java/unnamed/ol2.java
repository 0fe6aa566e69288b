package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in: Compose's VectorComponent, the internal vector renderer: e draws the root group over
 * the whole drawing area with an alpha and color filter, handing on to the served Painter.draw
 * (mangled, so called through a method handle); g is the vector's own color filter (a qg or
 * null), f the callback the painter gives it to be told the tree changed (this root, a finished
 * painter, does not change).
 */
public final class ol2 {
    private static final MethodHandle DRAW;

    static {
        try {
            Class<?> painter = androidx.compose.ui.graphics.painter.Painter.class;
            DRAW = MethodHandles.publicLookup().findVirtual(painter, "draw-x_KDEd0", MethodType.methodType(void.class,
                    androidx.compose.ui.graphics.drawscope.DrawScope.class, long.class, float.class,
                    androidx.compose.ui.graphics.ColorFilter.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final jg0 root;
    public rf2 f;
    public final ml1 g = new ml1(null);

    public ol2(jg0 root) {
        this.root = root;
    }

    public void e(my0 scope, float alpha, qg filter) {
        try {
            DRAW.invokeExact(root.real, scope.real, new DrawScope(scope.real).getSize(), alpha,
                    filter == null ? null : filter.real);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
