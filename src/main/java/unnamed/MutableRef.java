package unnamed;

/**
 * Kotlin's Ref.ObjectRef shared between clean-up steps (what one step found, the next reports).
 */
public final class MutableRef {
    public Object value;
}
