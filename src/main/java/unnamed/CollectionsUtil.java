package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * More Kotlin collection helpers (kotlin.collections) the decompiled code calls.
 */
public abstract class CollectionsUtil {

    private CollectionsUtil() {
    }

    /** toList of an iterable or array. */
    public static List toList(Object source) {
        ArrayList list = new ArrayList();
        if (source instanceof Object[]) {
            list.addAll(Arrays.asList((Object[]) source));
        } else if (source != null) {
            for (Object element : (Iterable) source) {
                list.add(element);
            }
        }
        return list;
    }

    public static List B0(Iterable iterable) {
        return toList(iterable);
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static Set toSet(Iterable iterable) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }

    public static boolean contains(Object container, Object element) {
        if (container instanceof Collection) {
            return ((Collection) container).contains(element);
        }
        if (container instanceof Object[]) {
            return Arrays.asList((Object[]) container).contains(element);
        }
        if (container instanceof Iterable) {
            for (Object item : (Iterable) container) {
                if (java.util.Objects.equals(item, element)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether any element of first is in second. */
    public static boolean containsAny(Iterable first, Object second) {
        for (Object element : first) {
            if (contains(second, element)) {
                return true;
            }
        }
        return false;
    }

    public static Object firstOrNull(Object source) {
        if (source instanceof List) {
            List list = (List) source;
            return list.isEmpty() ? null : list.get(0);
        }
        for (Object element : (Iterable) source) {
            return element;
        }
        return null;
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Kotlin's joinToString with its default mask: bit 2 prefix, 4 postfix, 32 transform left default. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder builder = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        boolean first = true;
        for (Object element : iterable) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            if ((mask & 32) == 0 && transform instanceof kotlin.jvm.functions.Function1) {
                builder.append((CharSequence) ((kotlin.jvm.functions.Function1) transform).invoke(element));
            } else {
                builder.append(element);
            }
        }
        builder.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return builder.toString();
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** Distinct elements, sorted in their natural order (the stored launcher components). */
    public static List normalize(List list) {
        ArrayList distinct = new ArrayList(new LinkedHashSet(list));
        distinct.sort(null);
        return distinct;
    }

    /** collection + element, or + all elements of an iterable. */
    public static List plus(Object collection, Object element) {
        ArrayList list = new ArrayList((Collection) collection);
        if (element instanceof Iterable) {
            for (Object item : (Iterable) element) {
                list.add(item);
            }
        } else {
            list.add(element);
        }
        return list;
    }

    /** The elements sorted by the comparator (sortedBy with its key selector's comparator). */
    public static List sortedByKey(Iterable iterable, Comparator comparator) {
        List list = toList(iterable);
        list.sort(comparator);
        return list;
    }

    /** Kotlin's Collection.plus(element): a new list with element at the end. */
    public static List plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }
}
