package unnamed;

/**
 * Something a semantics action is performed on (only its type is checked).
 */
public interface ActionTarget {
}
