package unnamed;

/**
 * Marker values of text selection: NONE is "no position".
 */
public abstract class SelectionConstants {
    public static final int NONE = -1;
}
