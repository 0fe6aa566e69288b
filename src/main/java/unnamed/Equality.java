package unnamed;

/**
 * Another name of the NullSafeEquals holder (equality, lateinit failure) with the encoder of the
 * media-session message.
 */
public abstract class Equality extends NullSafeEquals {

    /** The media-session message of a MediaSessionSnapshot (see NullSafeEquals.encodeSnapshot). */
    public static String encode(Object snapshot) {
        return encodeSnapshot((MediaSessionSnapshot) snapshot);
    }
}
