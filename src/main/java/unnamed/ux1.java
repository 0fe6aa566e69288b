/*
 * Makes a RoundedCornerShape with one radius for all four corners, calling the Kotlin function
 * through a method handle because its dp parameter gives it a mangled JVM name.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** RoundedCornerShape(radius.dp) under its obfuscated name. */
public abstract class ux1 {
    private static final MethodHandle SHAPE;

    static {
        try {
            SHAPE = MethodHandles.publicLookup().findStatic(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                    MethodType.methodType(RoundedCornerShape.class, float.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes class initialization fail.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static final RoundedCornerShape a(float radius) {
        try {
            // invokeExact needs this exact float-to-RoundedCornerShape call type, which the cast
            // supplies.
            return (RoundedCornerShape) SHAPE.invokeExact(radius);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
