package unnamed;

/** Holder the build tool merged: the compound-key-hash step of layout-node emission, a 3-part string concatenation, and the end of a transformed drawing. */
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

    /** Ends a transformed drawing: restores the canvas state saved before it and the drawing area's size. */
    public static final void w(vc context, long size) {
        context.v().restore();
        context.setSize(size);
    }
}
