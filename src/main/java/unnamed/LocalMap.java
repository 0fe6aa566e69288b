package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The one runtime class of the composition-locals wrapper (leaf of pm1 <- CompositionLocalValues <- LocalMap). */
public final class LocalMap extends CompositionLocalValues {
    public LocalMap(CompositionLocalMap real) {
        super(real);
    }
}
