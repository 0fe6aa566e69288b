package unnamed;

/**
 * ISO-8601 printing helpers: two-digit fields, and powers of ten for the fraction digits.
 */
public abstract class TimeFormat {
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    /** Appends value with a leading zero below 10 (out is where it goes; source only names the builder). */
    public static void appendPadded(StringBuilder out, StringBuilder source, int value) {
        if (value < 10) {
            out.append('0');
        }
        out.append(value);
    }
}
