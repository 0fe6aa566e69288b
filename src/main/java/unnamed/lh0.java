package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** Holder of rememberSaveable, and the pointer id equality, under its obfuscated name. */
public abstract class lh0 {
    /**
     * rememberSaveable(*inputs) { init() }: the value survives recreation (saved in the activity's
     * saved state). A state from init is kept as its real MutableState (which the saver knows) and
     * handed back as an ObservableState.
     */
    @SuppressWarnings("unchecked")
    public static final Object B(Object[] inputs, Object init, xe0 composer) {
        Function0<Object> factory = () -> xe0.unwrap(xe0.invokeLambda(init));
        Object value = RememberSaveableKt.rememberSaveable(inputs, null, null, factory, composer.real, 0, 6);
        return value instanceof androidx.compose.runtime.State ? ObservableState.of(value) : value;
    }

    /** Two pointer ids (PointerId values) are the same pointer when equal. */
    public static final boolean o(long a, long b) {
        return a == b;
    }
}
