package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The current composition locals under another caller's name; see pm1. */
public abstract class CompositionLocalValues extends pm1 {
    CompositionLocalValues(CompositionLocalMap real) {
        super(real);
    }
}
