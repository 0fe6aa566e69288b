package unnamed;

public abstract class RuntimeFlags {
    /**
     * A flag local whose default is true; built once when the class loads.
     */
    public static final FlagHolder DEFAULT = new FlagHolder(new ValueSupplier3(2));
}
