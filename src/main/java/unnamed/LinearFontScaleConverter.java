/*
 * Converts between dp and sp with a single fixed font scale: sp to dp multiplies and dp to sp
 * divides.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float scale;

    public LinearFontScaleConverter(float scale) {
        this.scale = scale;
    }

    @Override
    public final float convertDpToSp(float dp) {
        // Example with scale 2: 32 dp gives 16 sp; a scale of 0 gives infinity or NaN.
        return dp / this.scale;
    }

    @Override
    public final float convertSpToDp(float sp) {
        return sp * this.scale;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return this == other || ((other instanceof LinearFontScaleConverter) && Float.compare(this.scale, ((LinearFontScaleConverter) other).scale) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.scale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.scale + ")";
    }
}
