package unnamed;

/**
 * kotlinx.serialization's JSON text sink: a growing char array `c` filled up to `b`.
 */
public final class g62 implements TextSink {
    public Object c = new char[128];
    public int b;

    /** Makes room for `additional` chars after `oldSize`. */
    public void f(int oldSize, int additional) {
        char[] chars = (char[]) c;
        int needed = oldSize + additional;
        if (chars.length < needed) {
            c = java.util.Arrays.copyOf(chars, Math.max(needed, chars.length * 2));
        }
    }

    public void s(String text) {
        int length = text.length();
        f(b, length);
        text.getChars(0, length, (char[]) c, b);
        b += length;
    }

    @Override
    public void print(String text) {
        s(text);
    }

    @Override
    public String toString() {
        return new String((char[]) c, 0, b);
    }
}
