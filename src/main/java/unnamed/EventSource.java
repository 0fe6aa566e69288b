package unnamed;

/**
 * The owner of one live virtual surface: the virtual display's id and the generation of the
 * streaming session that created it. A newer session on the same display has a higher
 * generation, so an older owner can tell it is stale.
 */
public final class EventSource {
    public final int displayId;
    public final long generation;

    public EventSource(int displayId, long generation) {
        this.displayId = displayId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventSource && ((EventSource) other).displayId == this.displayId
                && ((EventSource) other).generation == this.generation;
    }

    @Override
    public int hashCode() {
        return 31 * this.displayId + Long.hashCode(this.generation);
    }

    @Override
    public String toString() {
        return "VirtualSurface(displayId=" + this.displayId + ", generation=" + this.generation + ')';
    }
}
