/*
 * Sequence wrapper that carries a non-negative count on top of an inner sequence; drop adds to the
 * count rather than nesting where it can, and iteration goes through CountedIterator.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements ItemSequence, SkippableSequence {
    public final ItemSequence sequence;
    public final int count;

    public CountedSequence(ItemSequence sequence, int count) {
        sequence.getClass();
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            String msg = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(msg.toString());
        }
    }

    @Override
    public final ItemSequence drop(int n) {
        // If count + n overflows int (e.g. Integer.MAX_VALUE + 1), the sum goes negative, so this
        // sequence is wrapped with count n instead of merged.
        int newCount = this.count + n;
        return newCount < 0 ? new CountedSequence(this, n) : new CountedSequence(this.sequence, newCount);
    }

    @Override
    public final Iterator iterator() {
        return new CountedIterator(this);
    }
}
