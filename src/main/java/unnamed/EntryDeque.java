package unnamed;

import java.util.ArrayDeque;

/** Kotlin's ArrayDeque of saved back-stack entries (addLast keeps their order). */
public final class EntryDeque extends ArrayDeque<BackStackEntryState> {
    public EntryDeque(int capacity) {
        super(Math.max(capacity, 1));
    }
}
