package unnamed;

/**
 * Data-class hash step for a long field.
 */
public abstract class LongHashing {

    private LongHashing() {
    }

    /** (result + Long.hashCode(value)) * factor. */
    public static int mix(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }
}
