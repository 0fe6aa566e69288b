package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Holder of Modifier.padding and the top bar's action icon under obfuscated names. */
public abstract class qw0 {
    private static final MethodHandle PADDING;
    private static final MethodHandle ICON;

    static {
        try {
            PADDING = MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-qDBjuR0",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class, float.class, float.class));
            ICON = MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, androidx.compose.ui.graphics.vector.ImageVector.class, String.class,
                            Modifier.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The top bar's action icon (material Icons.Filled.Close, described "关闭"), as composable content. */
    public static final ComposableAdapter b = new ComposableAdapter(0x71773062, (fe0) (composer, changed) -> {
        xe0 c = (xe0) composer;
        int flags = ((Number) changed).intValue();
        if (!c.O(flags & 1, (flags & 3) != 2)) {
            c.R();
            return tk2.a;
        }
        try {
            // $default: modifier and tint (bits 2, 3) take Icon's defaults.
            ICON.invokeExact(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    "关闭", (Modifier) null, 0L, c.real, 48, 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
        return tk2.a;
    });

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
