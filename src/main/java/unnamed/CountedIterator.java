package unnamed;

import java.util.Iterator;

/** The iterator of a CountedSequence (Kotlin's DropSequence): skips the first count elements, then hands on. */
public final class CountedIterator implements Iterator<Object> {
    public final Iterator<Object> iterator;
    public int left;

    public CountedIterator(CountedSequence sequence) {
        this.iterator = sequence.sequence.iterator();
        this.left = sequence.count;
    }

    private void drop() {
        while (this.left > 0 && this.iterator.hasNext()) {
            this.iterator.next();
            this.left--;
        }
    }

    @Override
    public boolean hasNext() {
        drop();
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        drop();
        return this.iterator.next();
    }
}
