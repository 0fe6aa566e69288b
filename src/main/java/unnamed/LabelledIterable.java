package unnamed;

/** An iterable whose elements can be named for display. */
public interface LabelledIterable extends Iterable {
    String label(Object value);
}
