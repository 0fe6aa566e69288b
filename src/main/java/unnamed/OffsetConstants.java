package unnamed;

/** Offset.Unspecified as its packed long (NaN for x and y). */
public abstract class OffsetConstants {
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;
}
