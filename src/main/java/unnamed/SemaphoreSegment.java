package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One segment of a semaphore's waiter queue (kotlinx.coroutines.sync.SemaphoreSegment): its id,
 * the segment before it, the number of pointers to it, and its waiter cells.
 */
public final class SemaphoreSegment {
    public final long id;
    public SemaphoreSegment previous;
    public int pointers;
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SemaphoreSupport.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        this.id = id;
        this.previous = previous;
        this.pointers = pointers;
    }
}
