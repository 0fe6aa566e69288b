/*
 * Builds size modifiers: three fill-max modifiers created once at class load, and d, which calls
 * SizeKt's size function through a method handle that the static initializer resolves by its JVM
 * name.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Holder of the size modifiers under their obfuscated names (SizeKt). */
public abstract class y62 {
    /**
     * Set once in the static initializer and read by d on every call.
     */
    private static final MethodHandle SIZE;

    static {
        try {
            SIZE = MethodHandles.publicLookup().findStatic(SizeKt.class, "size-VpY3zN4",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails class initialization, so any later use of this class throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Modifier.fillMaxWidth(). */
    public static final a90 a = new a90(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
    /** Modifier.fillMaxHeight(). */
    public static final a90 b = new a90(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));
    /** Modifier.fillMaxSize(). */
    public static final a90 c = new a90(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

    /** modifier.size(width.dp, height.dp). */
    public static final Modifier2 d(r71 modifier, float width, float height) {
        try {
            // invokeExact needs the call's static types to match the looked-up type exactly
            // (Modifier, float, float returning Modifier), so the cast must stay.
            return Modifier2.of((Modifier) SIZE.invokeExact(modifier.real, width, height));
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through as they are; only checked ones are wrapped below.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
