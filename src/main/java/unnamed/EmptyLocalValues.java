package unnamed;

/** The modifier-local map of a node that provides nothing. */
public final class EmptyLocalValues implements LocalValueMap {
    public static final EmptyLocalValues INSTANCE = new EmptyLocalValues();

    private EmptyLocalValues() {
    }

    @Override
    public boolean contains(LocalKey key) {
        return false;
    }

    @Override
    public Object get(LocalKey key) {
        return null;
    }
}
