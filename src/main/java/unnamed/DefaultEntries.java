package unnamed;

/** The fixed default object that ValueSupplier3 kind 18 supplies. */
public final class DefaultEntries {
    public static final DefaultEntries INSTANCE = new DefaultEntries();

    private DefaultEntries() {
    }
}
