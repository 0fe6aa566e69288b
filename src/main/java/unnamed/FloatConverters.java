/*
 * Holds one shared converter between a Float and a one-value animation vector, created once when
 * the class is loaded.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/** Compose animation's Float.VectorConverter. */
public final class FloatConverters {
    public static final TwoWayConverter floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private FloatConverters() {
    }
}
