/*
 * Immutable key of four long parts, compared part by part through ColorSpace2.valueEquals and
 * hashed by folding the parts in order through HashCombiner.
 */
package unnamed;

/**
 * 由四个 long 分量组成的值。
 */
public final class QuadLongKey {

    public final long firstPart;
    public final long secondPart;
    public final long thirdPart;
    public final long fourthPart;

    public QuadLongKey(long firstPart, long secondPart, long thirdPart, long fourthPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof QuadLongKey)) {
            return false;
        }
        QuadLongKey key = (QuadLongKey) other;
        // All four parts must match position by position; the same values in a different order
        // make a different key.
        return ColorSpace2.valueEquals(this.firstPart, key.firstPart)
                && ColorSpace2.valueEquals(this.secondPart, key.secondPart)
                && ColorSpace2.valueEquals(this.thirdPart, key.thirdPart)
                && ColorSpace2.valueEquals(this.fourthPart, key.fourthPart);
    }

    @Override
    public final int hashCode() {
        int result = ColorSpace2.stable;
        // Starts from the first part's hash times 31, folds in the second and third with
        // HashCombiner.combineLong, passing 31 each time, and adds the fourth part's hash last.
        return Long.hashCode(fourthPart) + HashCombiner.combineLong(thirdPart, HashCombiner.combineLong(secondPart, Long.hashCode(firstPart) * 31, 31), 31);
    }
}
