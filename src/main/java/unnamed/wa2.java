package unnamed;

/**
 * kotlinx.serialization's JSON string escapes: for each char below 93, `b` is 0 when it is written
 * as is, 1 when `a` holds its escape, else the char that follows a backslash.
 */
public abstract class wa2 {
    public static final String[] a = new String[93];
    public static final byte[] b = new byte[93];

    static {
        for (int c = 0; c < 32; c++) {
            a[c] = String.format("\\u%04x", c);
            b[c] = 1;
        }
        char[] plain = {'"', '\\', '\t', '\b', '\n', '\r', '\f'};
        char[] marker = {'"', '\\', 't', 'b', 'n', 'r', 'f'};
        for (int i = 0; i < plain.length; i++) {
            a[plain[i]] = "\\" + marker[i];
            b[plain[i]] = (byte) marker[i];
        }
    }
}
