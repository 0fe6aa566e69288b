package unnamed;

import kotlin.jvm.functions.Function1;

/** A providable CompositionLocal under its obfuscated name; see LocalKey. */
public final class z92 extends LocalKey {
    public z92(androidx.compose.runtime.CompositionLocal<?> real, Function1<Object, Object> convert) {
        super(real, convert);
    }
}
