package unnamed;

import java.util.Iterator;

/** An iterable view picked by kind; kind 2 is the element names of a descriptor. */
public final class DispatchingIterable implements Iterable<Object> {
    public final int kind;
    public final Object source;

    public DispatchingIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayIterator((EnumBase) source);
    }
}
