package unnamed;

/** Compose's ValueHolder of a composition local: computes the value in a scope of the other locals. */
public interface LocalValueHolder {
    Object compute(LocalValueScope scope);
}
