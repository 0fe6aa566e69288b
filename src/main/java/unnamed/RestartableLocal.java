package unnamed;

public abstract class RestartableLocal {
    /**
     * A local whose default is false; built once when the class loads.
     */
    public static final Codec KEY = new Codec(new ValueSupplier3(17));
}
