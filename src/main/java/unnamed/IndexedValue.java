/*
 * Immutable pair of an int index and any value, compared by content.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndexedValue)) return false;
        IndexedValue that = (IndexedValue) other;
        if (index != that.index) return false;
        // Uses a null-safe comparison, so two entries with null values and the same index are
        // equal.
        if (!NullSafeEquals.areEqual(value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the index plus the value's hash, or plus 0 for a null value: index
        // 2 with a null value gives 62.
        int hash = Integer.hashCode(index) * 31;
        Object obj = value;
        return hash + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
