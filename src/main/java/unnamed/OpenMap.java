package unnamed;

/**
 * The table of a scatter set as DispatchTask 22 scans it: values[i] is slot i, and byte (i & 7) of
 * control[i >> 3] is below 128 when slot i is full. of(set) takes a set's current table.
 */
public final class OpenMap {
    public final Object[] values;
    public final long[] control;

    public OpenMap(Object[] values, long[] control) {
        this.values = values;
        this.control = control;
    }

    public static OpenMap of(ScatterSet set) {
        return new OpenMap(set.elements.clone(), set.metadata.clone());
    }
}
