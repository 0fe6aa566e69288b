package unnamed;

import java.util.AbstractList;

/**
 * The constants of an enum as an immutable list (kotlin.enums.EnumEntries).
 */
public final class EnumEntryList extends AbstractList {
    private final Object[] entries;

    public EnumEntryList(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
