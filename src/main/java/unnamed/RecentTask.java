package unnamed;

import java.util.Objects;

/**
 * The task a virtual-display session runs: the display's owner (surface id and generation) and,
 * once known, the id of the task on it (-1 before). Value equality.
 */
public final class RecentTask {
    public final int displayId;
    public final long generation;
    public final int id;

    public RecentTask(int displayId, long generation, int id) {
        this.displayId = displayId;
        this.generation = generation;
        this.id = id;
    }

    /** The task of the surface that owns a virtual display. */
    public static RecentTask of(EventSource surface) {
        return new RecentTask(surface.displayId, surface.generation, -1);
    }

    /** True while this task's surface still owns its display. */
    public boolean isLive() {
        EventSource owner = DisplayOwnerRegistry.find(displayId);
        return owner != null && owner.generation == generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentTask)) {
            return false;
        }
        RecentTask t = (RecentTask) other;
        return displayId == t.displayId && generation == t.generation && id == t.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayId, generation, id);
    }

    @Override
    public String toString() {
        return "RecentTask(displayId=" + displayId + ", generation=" + generation + ", id=" + id + ")";
    }
}
