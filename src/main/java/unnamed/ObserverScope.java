package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.graphics.TransformOrigin;

/**
 * The two halves of the transform origin's vector converter: toVector takes a TransformOrigin to
 * its pivot fractions (x, y), fromVector takes them back. TransformOrigin is a value class, a
 * packed long of the two floats' bits (x high, y low), so its box is opened by reflection.
 */
public final class ObserverScope implements Converter {
    public static final ObserverScope toVector = new ObserverScope(0);
    public static final ObserverScope fromVector = new ObserverScope(1);

    public final int kind;

    public ObserverScope(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        try {
            if (kind == 0) {
                long packed = (Long) TransformOrigin.class.getMethod("unbox-impl").invoke(value);
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
            }
            AnimationVector2D vector = (AnimationVector2D) value;
            long packed = ((long) Float.floatToRawIntBits(vector.getV1()) << 32)
                    | (Float.floatToRawIntBits(vector.getV2()) & 0xffffffffL);
            return TransformOrigin.class.getMethod("box-impl", long.class).invoke(null, packed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
