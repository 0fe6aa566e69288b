package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/** An immutable set of snapshot ids (Compose's SnapshotIdSet); with(id) is a new set that holds id too. */
public final class SnapshotId {
    public static final SnapshotId EMPTY = new SnapshotId(new TreeSet<>());

    private final Set<Long> ids;

    private SnapshotId(Set<Long> ids) {
        this.ids = Collections.unmodifiableSet(ids);
    }

    public SnapshotId with(long id) {
        TreeSet<Long> next = new TreeSet<>(ids);
        next.add(id);
        return new SnapshotId(next);
    }

    /** A new set without id. */
    public SnapshotId without(long id) {
        TreeSet<Long> next = new TreeSet<>(ids);
        next.remove(id);
        return new SnapshotId(next);
    }

    public boolean contains(long id) {
        return ids.contains(id);
    }
}
