package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Kotlin collection extensions as the decompiled code calls them. */
public abstract class Sets {
    /**
     * joinToString: items separated by separator, between prefix and postfix (empty when null),
     * each through transform (a Function1) when given. The mask of the defaulted call is ignored.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");
        CharSequence sep = separator != null ? separator : ", ";
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(sep);
            }
            first = false;
            Object shown = transform != null ? ((kotlin.jvm.functions.Function1) transform).invoke(item) : item;
            sb.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
        }
        return sb.append(postfix != null ? postfix : "").toString();
    }

    /** toSet: the distinct items in iteration order. */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** plus: the collection's items followed by other's (an Iterable) or by other itself. */
    public static List plus(Object collection, Object other) {
        ArrayList list = new ArrayList((Collection) collection);
        if (other instanceof Iterable) {
            for (Object item : (Iterable) other) {
                list.add(item);
            }
        } else {
            list.add(other);
        }
        return list;
    }

    /** distinctBy: the first item of each distinct key, in order. */
    public static List distinctBy(Iterable items, Object selector) {
        HashSet seen = new HashSet();
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (seen.add(((kotlin.jvm.functions.Function1) selector).invoke(item))) {
                list.add(item);
            }
        }
        return list;
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
