package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Holder of rememberComposableLambda and Modifier.clip under obfuscated names. */
public abstract class t51 {
    /**
     * rememberComposableLambda(key, tracked = true, block): the remembered composable lambda of
     * block (a ComposableAdapter, callable by the real runtime and by decompiled code); a new
     * block replaces the old one and recomposes its callers.
     */
    public static final ComposableAdapter G(int key, Object block, xe0 composer) {
        Object remembered = composer.rememberedValue();
        ComposableAdapter adapter;
        if (remembered instanceof ComposableAdapter) {
            adapter = (ComposableAdapter) remembered;
            adapter.update(block);
        } else {
            adapter = new ComposableAdapter(key, block);
            composer.updateRememberedValue(adapter);
        }
        return adapter;
    }

    /** Modifier.clip(shape). */
    public static final Modifier2 p(r71 modifier, Object shape) {
        return Modifier2.of(ClipKt.clip(modifier.real, (Shape) xe0.unwrap(shape)));
    }
}
