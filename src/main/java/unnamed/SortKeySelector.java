/*
 * Comparator that orders two items by the Comparable keys selector extracts from each.
 */
package unnamed;

import java.util.Comparator;

/** kotlin compareBy(selector): orders items by the Comparable key the selector gives (nulls first). */
public final class SortKeySelector implements Comparator<Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 selector;

    public SortKeySelector(int kind, kotlin.jvm.functions.Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        Comparable ka = (Comparable) selector.invoke(a);
        Comparable kb = (Comparable) selector.invoke(b);
        // The same reference, including two nulls, is equal without calling compareTo; otherwise a
        // null key sorts before any non-null one, so keys null and 5 give -1.
        if (ka == kb) {
            return 0;
        }
        if (ka == null) {
            return -1;
        }
        if (kb == null) {
            return 1;
        }
        return ka.compareTo(kb);
    }
}
