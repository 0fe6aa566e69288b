package unnamed;

/** Tells whether a value can be saved in the saved-instance state (Compose's canBeSaved). */
public interface ValueChecker {
    boolean canBeSaved(Object value);
}
