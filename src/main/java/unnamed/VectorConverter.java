package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

/** A value's converter to and from an animation vector (the real TwoWayConverter). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class VectorConverter {
    public final TwoWayConverter real;

    public VectorConverter(Converter toVector, Converter fromVector) {
        this(VectorConvertersKt.TwoWayConverter((kotlin.jvm.functions.Function1) toVector, (kotlin.jvm.functions.Function1) fromVector));
    }

    public VectorConverter(TwoWayConverter real) {
        this.real = real;
    }
}
