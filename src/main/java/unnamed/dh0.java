package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** Holder of Spacer (composer first, as the callers pass it) and the windowed iterator under obfuscated names. */
public abstract class dh0 {
    /** Kotlin's checkWindowSizeStep: size and step of windowed/chunked must be positive. */
    public static final void o(int size, int step) {
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(size, step);
    }

    /** iterator { block }: the iterator of windows a b72 describes. */
    public static final java.util.Iterator<java.util.List<Object>> G(b72 block) {
        return block.windows();
    }

    public static final void b(xe0 composer, r71 modifier) {
        SpacerKt.Spacer(modifier.real, composer.real, 0);
    }
}
