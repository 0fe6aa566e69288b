package unnamed;

/** The empty arrays and the empty spline a keyframed animation starts with, before its spline is built. */
public abstract class SplineDefaults {
    public static final int[] EMPTY_INTS = new int[0];
    public static final float[] EMPTY_FLOATS = new float[0];
    public static final SplineData EMPTY_SPLINE = new SplineData(EMPTY_INTS, EMPTY_FLOATS, new float[0][]);
}
