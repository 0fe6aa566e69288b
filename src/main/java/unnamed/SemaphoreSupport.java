package unnamed;

/**
 * kotlinx.coroutines' semaphore settings (SemaphoreKt): the number of waiter cells in a segment,
 * 16 unless the system property kotlinx.coroutines.semaphore.segmentSize sets it.
 */
public abstract class SemaphoreSupport {
    public static final int segmentSize = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
}
