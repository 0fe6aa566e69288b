package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kotlin collection helpers (kotlin.collections) the decompiled code calls.
 */
public abstract class CollectionUtils {

    private CollectionUtils() {
    }

    /** The size of a Collection, else the default (collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int defaultCapacity(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** A copy of a map that keeps its order (toMap); immutable values are returned as they are. */
    public static Object copyOf(Object value) {
        return value instanceof Map ? new LinkedHashMap((Map) value) : value;
    }

    public static Object firstOrNull(List list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public static ArrayList listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /** The set without one element (SetOps.minus). */
    public static Set minus(Set set, Object removed) {
        return SetOps.minus(set, removed);
    }

    /** The elements of iterable not in removed (removed: a collection, or one element). */
    public static List minus(Iterable iterable, Object removed) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            boolean drop = removed instanceof Collection ? ((Collection) removed).contains(element) : java.util.Objects.equals(element, removed);
            if (!drop) {
                list.add(element);
            }
        }
        return list;
    }

    public static Set newSet() {
        return new LinkedHashSet();
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        list.sort(comparator);
        return list;
    }
}
