package unnamed;

/** A list of ints (androidx.collection's IntList): a keyframed animation's times in milliseconds, ascending. */
public final class TimeTable {
    public final int[] values;
    public final int size;

    public TimeTable(int... values) {
        this.values = values;
        this.size = values.length;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return values[index];
    }
}
