package unnamed;

/** The selection a single selection layout was made from (null for a new one), kept by its type alone. */
public final class SelectionContext {
}
