package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Compose's Constraints helpers under their obfuscated holder; the real functions have mangled names, so they are called through a method handle. */
public abstract class wt {
    private static MethodHandle constrain;

    /** constraints.constrain(other): other's bounds coerced into constraints' (the real ConstraintsKt.constrain). */
    public static long e(long constraints, long other) {
        try {
            if (constrain == null) {
                constrain = MethodHandles.publicLookup().findStatic(androidx.compose.ui.unit.ConstraintsKt.class,
                        "constrain-N9IONVI", MethodType.methodType(long.class, long.class, long.class));
            }
            return (long) constrain.invokeExact(constraints, other);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
