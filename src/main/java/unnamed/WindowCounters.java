package unnamed;

/**
 * A flow-control window's byte counts (OkHttp's WindowCounter): bytes received in total, and the
 * bytes of those acknowledged to the peer with WINDOW_UPDATE frames.
 */
public final class WindowCounters {
    public long total;
    public long acknowledged;

    public final synchronized void update(long total, long acknowledged) {
        this.total += total;
        this.acknowledged += acknowledged;
    }

    public final synchronized long unacknowledged() {
        return total - acknowledged;
    }

    /** update with Kotlin's defaults: bit 0 of mask leaves total out, bit 1 leaves acknowledged out. */
    public static void update(WindowCounters counter, long total, long acknowledged, int mask) {
        counter.update((mask & 1) != 0 ? 0L : total, (mask & 2) != 0 ? 0L : acknowledged);
    }
}
