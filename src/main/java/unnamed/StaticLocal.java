package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A static CompositionLocal (staticCompositionLocalOf); see LocalKey. */
public class StaticLocal extends LocalKey {
    public StaticLocal(androidx.compose.runtime.CompositionLocal<?> real, Function1<Object, Object> convert) {
        super(real, convert);
    }

    public StaticLocal(androidx.compose.runtime.CompositionLocal<?> real) {
        super(real, null);
    }

    /** A new static local whose default value comes from defaultFactory (which may throw "not present"). */
    public static StaticLocal create(Function0<Object> defaultFactory) {
        StaticLocal local = new StaticLocal(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
        local.defaultFactory = new ConditionSupplier() {
            @Override
            public Object invoke() {
                return defaultFactory.invoke();
            }
        };
        return local;
    }
}
