/*
 * Converts packed colors from one color gamut to another. The first constructor adapts any source
 * or destination gamut whose model matches the constant passed to sameModel. In mode 3, when
 * exactly one side matches, it also precomputes per-channel white-point ratios. transform unpacks
 * a color, converts it through the source gamut to x, y and z, applies those ratios, and packs the
 * result with the original alpha into the destination gamut. The second constructor stores all
 * four fields exactly as given.
 */
package unnamed;

public class ColorTransform {
    /**
     * The gamut transform packs into; the first constructor stores the destination argument here
     * unadapted.
     */
    public final ColorGamut destinationSpace;
    /**
     * Adapted form of the destination; transform does not read it.
     */
    public final ColorGamut intermediateSpace;
    /**
     * Multipliers for x, y and z, or null when no scaling applies.
     */
    public final float[] scaleFactors;
    public final ColorGamut sourceSpace;

    public ColorTransform(ColorGamut source, ColorGamut destination, int i) {
        ColorGamut sourceSpace;
        ColorGamut intermediateSpace;
        float[] scale;
        if (BundleFactory.sameModel(source.model, 12884901888L)) {
            sourceSpace = ColorAdapter.adapt(source);
        } else {
            sourceSpace = source;
        }
        if (BundleFactory.sameModel(destination.model, 12884901888L)) {
            intermediateSpace = ColorAdapter.adapt(destination);
        } else {
            intermediateSpace = destination;
        }
        // Only mode 3 can produce scale factors; any other mode leaves them null.
        if (i == 3) {
            float[] destinationWhite = ArrayUtils.referenceWhite;
            boolean sourceMatches = BundleFactory.sameModel(source.model, 12884901888L);
            boolean destinationMatches = BundleFactory.sameModel(destination.model, 12884901888L);
            // Scaling is computed only when exactly one gamut matches; both or neither gives null.
            if (!sourceMatches || !destinationMatches) {
                if (sourceMatches || destinationMatches) {
                    ColorGamut gamut = sourceMatches ? source : destination;
                    // The matching gamut must be an RgbGamut, or this cast throws
                    // ClassCastException.
                    RgbGamut rgbGamut = (RgbGamut) gamut;
                    WhitePoint whitePoint = rgbGamut.whitePoint;
                    // The matching side contributes its own white point and the other side uses
                    // ArrayUtils.referenceWhite. For example, a matching source white (a, b, c)
                    // against a reference (d, e, f) gives scale (a/d, b/e, c/f).
                    float[] sourceWhite = sourceMatches ? whitePoint.toXyz() : destinationWhite;
                    if (destinationMatches) {
                        destinationWhite = whitePoint.toXyz();
                    }
                    scale = new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
                } else {
                    scale = null;
                }
            } else {
                scale = null;
            }
        } else {
            scale = null;
        }
        this.destinationSpace = destination;
        this.sourceSpace = sourceSpace;
        this.intermediateSpace = intermediateSpace;
        this.scaleFactors = scale;
    }

    public long transform(long j) {
        float red = ColorSpace2.red(j);
        float green = ColorSpace2.green(j);
        float blue = ColorSpace2.blue(j);
        float alpha = ColorSpace2.alpha(j);
        ColorGamut gamut = this.sourceSpace;
        // toXy returns two floats in one long, with x's bits in the high 32 and y's bits in the
        // low 32.
        long xy = gamut.toXy(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = gamut.toZ(red, green, blue);
        float[] scale = this.scaleFactors;
        // When present, the scale is applied per component before packing; alpha is never scaled.
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        return ErrorUtils.packColor(x, y, z, alpha, this.destinationSpace);
    }

    public ColorTransform(ColorGamut destination, ColorGamut source, ColorGamut intermediate, float[] scale) {
        this.destinationSpace = destination;
        this.sourceSpace = source;
        this.intermediateSpace = intermediate;
        this.scaleFactors = scale;
    }
}
