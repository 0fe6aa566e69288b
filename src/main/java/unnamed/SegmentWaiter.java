package unnamed;

/** Stand-in: kotlinx's internal Waiter, a receiver parked in a channel cell; signal ties its wait to that cell. */
public interface SegmentWaiter {
    void signal(LinkedSegment segment, int index);
}
