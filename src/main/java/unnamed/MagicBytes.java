/*
 * Holds HEADER, the bytes of "WDV1" encoded with TextCharsets.DEFAULT, built once when the class
 * loads.
 */
package unnamed;

public abstract class MagicBytes {
    public static final byte[] HEADER;

    static {
        byte[] bytes = "WDV1".getBytes(TextCharsets.DEFAULT);
        bytes.getClass();
        HEADER = bytes;
    }
}
