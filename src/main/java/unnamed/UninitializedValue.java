package unnamed;

/**
 * Kotlin's UNINITIALIZED_VALUE: what a lazy value holds until its initializer has run.
 */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }

    @Override
    public final String toString() {
        return "UNINITIALIZED_VALUE";
    }
}
