package unnamed;

/** Holds an optional ItemFilter (null: every item passes; SwitchingFunction 18). */
public final class FilterHolder {
    public ItemFilter filter;

    public FilterHolder(ItemFilter filter) {
        this.filter = filter;
    }
}
