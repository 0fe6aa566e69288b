/*
 * One shared empty set. Because size and iterator report nothing, AbstractSet's equals makes it
 * equal to any empty set.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Kotlin's EmptySet: the one shared, immutable empty set.
 */
public final class EmptySetHolder extends AbstractSet<Object> implements Serializable {
    public static final EmptySetHolder INSTANCE = new EmptySetHolder();

    private EmptySetHolder() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    /**
     * Deserialization hands back INSTANCE, so a read copy never becomes a second empty set.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
