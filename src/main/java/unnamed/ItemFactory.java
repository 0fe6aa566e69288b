package unnamed;

/** Measures the grid item at index, offset slots across and span slots wide, with the given constraints and spacing. */
public interface ItemFactory {
    LayoutItem create(int index, int offset, int span, long constraints, int spacing);
}
