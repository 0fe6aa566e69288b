package unnamed;

/**
 * The alignment lines of a lookahead measure result (Compose's ObjectIntMap of them): the lines in
 * keys, their positions in values; get gives a line's slot, or -1 when the line is absent.
 */
public final class AlignmentHelper {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];

    public int get(Object alignmentLine) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(alignmentLine)) {
                return i;
            }
        }
        return -1;
    }
}
