package unnamed;

import java.util.Iterator;

/**
 * A sequence of the items for which the predicate gives `keep` (Sequence.filter / filterNot).
 */
public final class FilteringSequence implements ValueSequence {
    public final kotlin.sequences.Sequence source;
    public final boolean keep;
    public final kotlin.jvm.functions.Function1 predicate;

    public FilteringSequence(kotlin.sequences.Sequence source, boolean keep, kotlin.jvm.functions.Function1 predicate) {
        this.source = source;
        this.keep = keep;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
