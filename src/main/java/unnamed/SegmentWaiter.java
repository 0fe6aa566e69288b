package unnamed;

/** A receiver parked in a channel cell (kotlinx's Waiter): signal ties its wait to that cell. */
public interface SegmentWaiter {
    void signal(LinkedSegment segment, int index);
}
