/*
 * Walks the sequence's source lazily and holds at most one matching item ahead: hasNext pulls
 * source items until one matches, and next hands that item out and clears the slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a FilteringSequence.
 */
public final class FilteringIterator implements Iterator {
    private final Iterator items;
    private final FilteringSequence sequence;
    private Object pending;
    private boolean hasPending;

    public FilteringIterator(FilteringSequence sequence) {
        this.sequence = sequence;
        this.items = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!hasPending && items.hasNext()) {
            Object item = items.next();
            // Only a Boolean.TRUE result counts as a pass, so null or any other value counts as
            // false; with keep false the iterator yields the items the predicate rejects.
            if (Boolean.TRUE.equals(sequence.predicate.invoke(item)) == sequence.keep) {
                pending = item;
                hasPending = true;
            }
        }
        return hasPending;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        hasPending = false;
        Object item = pending;
        // Clearing the slot drops the reference to the item just returned.
        pending = null;
        return item;
    }
}
