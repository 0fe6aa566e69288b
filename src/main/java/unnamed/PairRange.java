package unnamed;

/** A match in text: its start index and length (Kotlin's Pair<Int, Int> of indexOfAny). */
public final class PairRange {
    public final int index;
    public final int length;

    public PairRange(int index, int length) {
        this.index = index;
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairRange && ((PairRange) other).index == index && ((PairRange) other).length == length;
    }

    @Override
    public int hashCode() {
        return index * 31 + length;
    }

    @Override
    public String toString() {
        return "(" + index + ", " + length + ")";
    }
}
