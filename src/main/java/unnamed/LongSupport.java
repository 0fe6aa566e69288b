package unnamed;

/**
 * Data-class hash step for a long field.
 */
public abstract class LongSupport {

    private LongSupport() {
    }

    /** (result + Long.hashCode(value)) * factor. */
    public static int hashInto(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }
}
