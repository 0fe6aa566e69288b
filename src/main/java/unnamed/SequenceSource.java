package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A sequence over an array (kind 0) or an Iterable (kind 1): asSequence().
 */
public final class SequenceSource implements ValueSequence {
    private final int kind;
    private final Object source;

    public SequenceSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return kind == 0 ? Arrays.asList((Object[]) source).iterator() : ((Iterable) source).iterator();
    }
}
