package unnamed;

/** Offset.Unspecified: NaN for x and y. */
public abstract class OffsetConstants {
    public static final Offset UNSPECIFIED = new Offset(Float.NaN, Float.NaN);
}
