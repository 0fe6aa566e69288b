package unnamed;

/**
 * Kotlin's Ref.IntRef.
 */
public final class IntHolder {
    public int value;
}
