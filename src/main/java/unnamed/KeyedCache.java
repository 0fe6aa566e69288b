package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

/** A static CompositionLocal whose default value comes from a factory (staticCompositionLocalOf). */
public final class KeyedCache extends StaticLocal {

    @SuppressWarnings("unchecked")
    public KeyedCache(kotlin.jvm.functions.Function0 defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
