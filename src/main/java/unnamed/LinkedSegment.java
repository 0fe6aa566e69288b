package unnamed;

/**
 * Stand-in: kotlinx's internal Segment, a node of the linked list of channel cell segments: its id,
 * its neighbours, and what happens when a receiver waiting in one of its cells is cancelled.
 */
public abstract class LinkedSegment {
    public final long id;
    public LinkedSegment prev;
    public LinkedSegment next;

    protected LinkedSegment(long id, LinkedSegment prev) {
        this.id = id;
        this.prev = prev;
    }

    /** Drops the link to the previous segment once its cells are all passed, so it can be collected. */
    public final void cleanPrev() {
        this.prev = null;
    }

    /** The receiver waiting in cell index was cancelled. */
    public abstract void onCancellation(int index);
}
