/*
 * Builds a padded Compose modifier by calling the library's padding function through a method
 * handle that is looked up once at class load; pad turns the defaults bits into zero sides before
 * the call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Modifier.padding(start, top, end, bottom) in dp; defaults bits (1 start, 2 top, 4 end, 8 bottom)
 * mark sides left at 0.
 */
public abstract class PaddingModifiers {
    private static final MethodHandle PADDING;

    static {
        try {
            PADDING = MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-qDBjuR0",
                MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class, float.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Example: defaults 5 (bits 1 and 4) gives start 0, top as passed and end 0; the fourth
     * argument is always 0 dp.
     */
    public static Modifier2 pad(r71 modifier, float start, float top, float end, int defaults) {
        float s = (defaults & 1) != 0 ? 0f : start;
        float t = (defaults & 2) != 0 ? 0f : top;
        float e = (defaults & 4) != 0 ? 0f : end;
        try {
            // invokeExact needs the call's exact types, hence the Modifier cast and the float
            // arguments; checked throwables are wrapped below, while runtime exceptions and errors
            // pass through unchanged.
            return Modifier2.of((Modifier) PADDING.invokeExact(Modifier2.real(modifier), s, t, e, 0.0f));
        } catch (RuntimeException | Error x) {
            throw x;
        } catch (Throwable x) {
            throw new IllegalStateException(x);
        }
    }
}
