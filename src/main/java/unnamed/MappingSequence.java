/*
 * Lazily applies transform to the items of source: each iterator() call starts a new pass over
 * source, and transform runs once per next(), only when an item is taken.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence whose items are mapped by a function (Sequence.map).
 */
public final class MappingSequence implements ValueSequence {
    private final kotlin.sequences.Sequence source;
    private final kotlin.jvm.functions.Function1 transform;

    public MappingSequence(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transform, int kind) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(items.next());
            }
        };
    }
}
