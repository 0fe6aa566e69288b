package unnamed;

import androidx.compose.runtime.ProvidedValue;

/** The one runtime class of the provided-value wrapper (leaf of LocalValue <- ProvidedLocal). */
public final class ProvidedLocal extends LocalValue {
    public ProvidedLocal(ProvidedValue<?> real) {
        super(real);
    }
}
