package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function1;

/**
 * A CompositionLocal as the decompiled code names it: wraps the real one, and for a library local
 * whose value the callers see under a joined name (Density ...) converts what it reads.
 * Read with composer.j(key) / consume(key); provided with provides(value).
 */
public class LocalKey {
    public final CompositionLocal<Object> real;
    private final Function1<Object, Object> convert;
    /** The factory of the value read where nothing is provided, when this key was made from one (StaticLocal.create). */
    public ConditionSupplier defaultFactory;

    @SuppressWarnings("unchecked")
    public LocalKey(CompositionLocal<?> real, Function1<Object, Object> convert) {
        this.real = (CompositionLocal<Object>) real;
        this.convert = convert;
    }

    public LocalKey(CompositionLocal<?> real) {
        this(real, null);
    }

    /** The current value, converted for the decompiled callers. */
    public final Object read(xe0 composer) {
        Object value = composer.real.consume(real);
        return convert == null ? value : convert.invoke(value);
    }

    /** The current value when read by real code (through the real composer). */
    public final Object current(androidx.compose.runtime.Composer composer) {
        return read(xe0.of(composer));
    }

    /** This local provided with value (a wrapper is handed on as its real object). */
    public final ProvidedLocal provides(Object value) {
        if (!(real instanceof ProvidableCompositionLocal)) {
            throw new IllegalStateException("CompositionLocal " + real + " cannot be provided");
        }
        return new ProvidedLocal(((ProvidableCompositionLocal<Object>) real).provides(xe0.unwrap(value)));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LocalKey && real.equals(((LocalKey) other).real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
