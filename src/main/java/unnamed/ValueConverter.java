package unnamed;

import androidx.compose.animation.core.TwoWayConverter;

/** A vector converter under the name the infinite transition's animations use. */
@SuppressWarnings("rawtypes")
public final class ValueConverter extends VectorConverter {
    public ValueConverter(TwoWayConverter real) {
        super(real);
    }
}
