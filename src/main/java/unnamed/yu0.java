package unnamed;

/** The value a um element hands to its node (tm.t); elements holding the same yu0 are equal. */
public interface yu0 {
}
