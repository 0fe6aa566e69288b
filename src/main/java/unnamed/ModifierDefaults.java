/*
 * Holds one shared default Codec, built from a ValueSupplier3 created with 27.
 */
package unnamed;

public abstract class ModifierDefaults {
    public static final Codec DEFAULT = new Codec(new ValueSupplier3(27));
}
