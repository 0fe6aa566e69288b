/*
 * Wraps a Compose layout arrangement and reaches Arrangement.spacedBy through a method handle that
 * is looked up once, when the class loads. Instances compare and hash by the wrapped object, and
 * vertical() and horizontal() cast it to the form a column or row needs.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A layout arrangement (the real androidx.compose.foundation.layout.Arrangement.Vertical /
 * Horizontal / HorizontalOrVertical). Root of Arrangement <- VerticalArrangement <- id, Spacing,
 * SpacedArrangement (spacedBy).
 */
public class Arrangement {
    /** Arrangement.spacedBy(Dp): its Dp parameter mangles the JVM name. */
    private static final MethodHandle SPACED_BY;

    static {
        // A failed lookup aborts class initialization, so every later use of the class fails
        // instead of running with a null handle.
        try {
            SPACED_BY = MethodHandles.publicLookup().findVirtual(androidx.compose.foundation.layout.Arrangement.class,
                    "spacedBy-0680j_4", MethodType.methodType(androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Object real;

    public Arrangement(Object real) {
        this.real = real;
    }

    /** The real Arrangement.spacedBy(space.dp). */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        try {
            // invokeExact needs the cast and argument types to match the looked-up type exactly: a
            // HorizontalOrVertical result, the Arrangement singleton as receiver and a float
            // spacing.
            return (androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE, space);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors pass through unchanged; only checked throwables are
            // wrapped below.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public final androidx.compose.foundation.layout.Arrangement.Vertical vertical() {
        // Throws ClassCastException when the wrapped object is not a Vertical arrangement; a
        // HorizontalOrVertical, such as what spacedBy returns, passes both this cast and the
        // horizontal one.
        return (androidx.compose.foundation.layout.Arrangement.Vertical) real;
    }

    public final androidx.compose.foundation.layout.Arrangement.Horizontal horizontal() {
        return (androidx.compose.foundation.layout.Arrangement.Horizontal) real;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality follows the wrapped object, and hashCode below uses the same object, so the two
        // stay consistent.
        return other instanceof Arrangement && real.equals(((Arrangement) other).real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
