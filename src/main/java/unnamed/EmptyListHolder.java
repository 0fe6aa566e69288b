package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Kotlin's EmptyList: the one shared empty, read-only list (INSTANCE, also named EMPTY and
 * emptyList). It equals every other empty list.
 */
public final class EmptyListHolder extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyListHolder INSTANCE = new EmptyListHolder();
    public static final EmptyListHolder EMPTY = INSTANCE;
    public static final EmptyListHolder emptyList = INSTANCE;

    private EmptyListHolder() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
