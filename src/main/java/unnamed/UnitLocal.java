package unnamed;

public abstract class UnitLocal {
    /**
     * A local whose default is the empty key; built once when the class loads.
     */
    public static final Codec KEY = new Codec(new ValueSupplier3(14));
}
