package unnamed;

import androidx.compose.runtime.ProvidedValue;

/** A value provided for a CompositionLocal (the real ProvidedValue). Root of LocalValue <- ProvidedLocal. */
public abstract class LocalValue {
    public final ProvidedValue<?> real;

    LocalValue(ProvidedValue<?> real) {
        this.real = real;
    }

    /** The real ProvidedValues of wrappers (or real ones), for CompositionLocalProvider. */
    public static ProvidedValue<?>[] toReal(Object[] values) {
        ProvidedValue<?>[] result = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i] instanceof LocalValue ? ((LocalValue) values[i]).real : (ProvidedValue<?>) values[i];
        }
        return result;
    }
}
