/*
 * One shared sequence, INSTANCE, kept unique by the private constructor; iterating it ends at
 * once.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * The empty sequence.
 */
public final class EmptySequence implements ValueSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
