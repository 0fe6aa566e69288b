package unnamed;

import androidx.compose.runtime.EffectsKt;

/** Compose's effect functions as the merged code calls them (on the real composer). */
public abstract class Effects {
    /** DisposableEffect(key) { effect }: effect gets the scope and returns a real DisposableEffectResult. */
    public static void disposableEffect(Object key, Converter effect, xe0 composer) {
        composer.disposableEffect(key, effect);
    }

    /** LaunchedEffect(key1, key2) { block }: block is any app suspend block. */
    public static void launchedEffect(Object key1, Object key2, Object block, xe0 composer) {
        EffectsKt.LaunchedEffect(xe0.unwrap(key1), xe0.unwrap(key2), CoroutineBridge.block(block), composer.real, 0);
    }
}
