package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The entries currently shown (a snapshot list of back-stack entries). */
public final class EntryCollection {
    private final List<Object> entries = new ArrayList<>();

    public synchronized void add(Object entry) {
        entries.add(entry);
    }

    public synchronized boolean contains(Object entry) {
        return entries.contains(entry);
    }
}
