package unnamed;

/**
 * Something whose toString is its label.
 */
public interface Labeled {
}
