package unnamed;

/** Holder the build tool merged: the compound-key-hash step of layout-node emission, and a 3-part string concatenation. */
public abstract class s70 {
    /** first + second + third (a toString helper). */
    public static final String l(String first, Object second, String third) {
        return first + second + third;
    }

    /** Remembers remembered in the slot just read and applies value with setter to the current node. */
    public static final void u(int remembered, xe0 composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(value), setter);
    }
}
