package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Holder of Modifier.padding under its obfuscated name. */
public abstract class qw0 {
    private static final MethodHandle PADDING;

    static {
        try {
            PADDING = MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-qDBjuR0",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class, float.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * padding(start, top, end) in dp in its $default form (the callers never give bottom, which is
     * 0): mask bit n set = side n (start, top, end, bottom) is 0.
     */
    public static final Modifier2 S(r71 modifier, float start, float top, float end, int mask) {
        float bottom = 0.0f;
        try {
            return Modifier2.of((Modifier) PADDING.invokeExact(modifier.real, (mask & 1) != 0 ? 0.0f : start,
                    (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
