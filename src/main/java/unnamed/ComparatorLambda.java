package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Order of the paired-browsers list: kind 1 puts browsers with more current connections (by
 * name in the counts map) first; kind 2 applies it and then orders by name.
 */
public final class ComparatorLambda implements Comparator<Object> {
    public final int kind;
    public final Object source;

    public ComparatorLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 1) {
            Map counts = (Map) source;
            return Integer.compare(count(counts, (BrowserEntry) b), count(counts, (BrowserEntry) a));
        }
        int first = ((Comparator<Object>) source).compare(a, b);
        if (first != 0) {
            return first;
        }
        return String.valueOf(((BrowserEntry) a).name).compareToIgnoreCase(String.valueOf(((BrowserEntry) b).name));
    }

    static int count(Map counts, BrowserEntry entry) {
        Object value = counts != null ? counts.get(entry.name) : null;
        if (value == null && counts != null) {
            value = counts.get(entry.id);
        }
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
