/*
 * Converter whose invoke performs one of seventeen fixed conversions, chosen by kind, between
 * types such as Offset, FloatVector, DpValue, Bounds and several packed-long wrappers. The static
 * constants hold kinds 0 to 16, each with index 1. The PredicateScope constructor ignores its
 * scope and sets kind 17, which, like any other unknown kind, returns Boolean.TRUE. The packing
 * cases store the first coordinate in the high 32 bits and the second in the low 32 bits.
 */
package unnamed;

public final class VectorConverterFactory extends IndexedKey implements Converter {
    public final int kind;
    public static final VectorConverterFactory FloatPairToOffset;
    public static final VectorConverterFactory FloatToAnimationVector;
    public static final VectorConverterFactory AnimationVectorToFloat;
    public static final VectorConverterFactory NumberToFloat;
    public static final VectorConverterFactory FloatFromVector;
    public static final VectorConverterFactory LongToSize;
    public static final VectorConverterFactory SizeToLong;
    public static final VectorConverterFactory LongToIntOffset;
    public static final VectorConverterFactory IntOffsetToLong;
    public static final VectorConverterFactory IntToFloat;
    public static final VectorConverterFactory FloatToInt;
    public static final VectorConverterFactory LongToOffset;
    public static final VectorConverterFactory OffsetToLong;
    public static final VectorConverterFactory RectToVector;
    public static final VectorConverterFactory VectorToRect;
    public static final VectorConverterFactory LongToFloatPair;
    public static final VectorConverterFactory FloatPairToLong;

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                return Boolean.TRUE;
            }
            case 16: {
                final Offset offset = (Offset) o;
                final float x = offset.x;
                final float y = offset.y;
                // Raw float bits are packed, so unpacking with intBitsToFloat gives back the same
                // bits.
                final long high = Float.floatToRawIntBits(x);
                // The bits of y are masked to 32 because a negative float such as -1.0f has int
                // bits 0xBF800000. Without the mask, sign extension would fill the high half with
                // ones and wipe out x.
                final long packed = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | high << 32;
                return new PackedSize(packed);
            }
            case 15: {
                final long packed = ((PackedSize) o).packedValue;
                // The arithmetic shift plus the int cast takes the high half, and the mask takes
                // the low half.
                return new Offset(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
            }
            case 14: {
                final QuadVector vector = (QuadVector) o;
                // Components map in order: v1 to left, v2 to top, v3 to right and v4 to bottom.
                return new Bounds(vector.v1, vector.v2, vector.v3, vector.v4);
            }
            case 13: {
                final Bounds bounds = (Bounds) o;
                return new QuadVector(bounds.left, bounds.top, bounds.right, bounds.bottom);
            }
            case 12: {
                final Offset offset2 = (Offset) o;
                final float x = offset2.x;
                final float y = offset2.y;
                final long high = Float.floatToRawIntBits(x);
                final long packed = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | high << 32;
                return new OffsetMath(packed);
            }
            case 11: {
                final long packed = ((OffsetMath) o).packedValue;
                return new Offset(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
            }
            case 10: {
                // The cast truncates toward zero, e.g. 2.9 gives 2 and -2.9 gives -2.
                return (int) ((FloatVector) o).value;
            }
            case 9: {
                // The fraction is dropped before storing, e.g. 2.9 becomes 2.0.
                return new FloatVector(((Number) o).intValue());
            }
            case 8: {
                final Offset offset3 = (Offset) o;
                final int roundedX = Math.round(offset3.x);
                // Both coordinates are rounded and then clamped at zero, e.g. (-1.2, 5.6) packs as
                // 0 high and 6 low.
                final int width = roundedX < 0 ? 0 : roundedX;
                final int roundedY = Math.round(offset3.y);
                final int height = roundedY >= 0 ? roundedY : 0;
                return new ps0((long) width << 32 | 0xFFFFFFFFL & height);
            }
            case 7: {
                final long packedValue = ((ps0) o).packedValue;
                // The two int halves become the Offset coordinates.
                return new Offset((int) (packedValue >> 32), (int) (0xFFFFFFFFL & packedValue));
            }
            case 6: {
                final Offset offset4 = (Offset) o;
                final int roundedX = Math.round(offset4.x);
                // Rounding keeps signs, e.g. (3.4, -2.6) packs 3 high and -3 low as 0xFFFFFFFD,
                // and the mask stops -3 from filling the high half.
                final long packed = Math.round(offset4.y) & 0xFFFFFFFFL | (long) roundedX << 32;
                return new IntOffset(packed);
            }
            case 5: {
                final long packedValue2 = ((IntOffset) o).packedValue;
                // The int cast on the low half restores the sign, so 0xFFFFFFFD reads back as -3.
                return new Offset((int) (packedValue2 >> 32), (int) (0xFFFFFFFFL & packedValue2));
            }
            case 4: {
                return ((FloatVector) o).value;
            }
            case 3: {
                return new FloatVector(((Number) o).floatValue());
            }
            case 2: {
                return new DpValue(((FloatVector) o).value);
            }
            case 1: {
                return new FloatVector(((DpValue) o).value);
            }
            case 0: {
                final Offset offset5 = (Offset) o;
                final float x = offset5.x;
                final float y = offset5.y;
                final long high = Float.floatToRawIntBits(x);
                // Uses the same bit packing as kinds 12 and 16, here into a DpOffsetValue.
                final long packed = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | high << 32;
                return new DpOffsetValue(packed);
            }
        }
    }

    public VectorConverterFactory(final PredicateScope scope) {
        super(1);
        this.kind = 17;
    }

    public VectorConverterFactory(final int n, final int kind) {
        super(n);
        this.kind = kind;
    }

    static {
        // The kind, not the field name, chooses the case in invoke, e.g. FloatPairToOffset has
        // kind 0, which packs an Offset into a DpOffsetValue.
        FloatPairToOffset = new VectorConverterFactory(1, 0);
        FloatToAnimationVector = new VectorConverterFactory(1, 1);
        AnimationVectorToFloat = new VectorConverterFactory(1, 2);
        NumberToFloat = new VectorConverterFactory(1, 3);
        FloatFromVector = new VectorConverterFactory(1, 4);
        LongToSize = new VectorConverterFactory(1, 5);
        SizeToLong = new VectorConverterFactory(1, 6);
        LongToIntOffset = new VectorConverterFactory(1, 7);
        IntOffsetToLong = new VectorConverterFactory(1, 8);
        IntToFloat = new VectorConverterFactory(1, 9);
        FloatToInt = new VectorConverterFactory(1, 10);
        LongToOffset = new VectorConverterFactory(1, 11);
        OffsetToLong = new VectorConverterFactory(1, 12);
        RectToVector = new VectorConverterFactory(1, 13);
        VectorToRect = new VectorConverterFactory(1, 14);
        LongToFloatPair = new VectorConverterFactory(1, 15);
        FloatPairToLong = new VectorConverterFactory(1, 16);
    }
}
