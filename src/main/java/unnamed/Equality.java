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

    /**
     * kotlinx-json's naming strategy for a descriptor's names map; JsonSettings configures none,
     * so there is none for any descriptor.
     */
    public static Object validate(JsonCodec json, Descriptor descriptor) {
        return null;
    }
}
