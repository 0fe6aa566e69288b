package unnamed;

/** Says which items pass. */
public interface ItemFilter {
    boolean accepts(Object item);
}
