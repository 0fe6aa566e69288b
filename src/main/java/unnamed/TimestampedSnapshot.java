package unnamed;

/**
 * The tracker's last media snapshot and when it was taken (SystemClock.elapsedRealtime), so the
 * position can be extrapolated while playing.
 */
public final class TimestampedSnapshot {
    public final MediaSessionSnapshot snapshot;
    public final long capturedAt;

    public TimestampedSnapshot(MediaSessionSnapshot snapshot, long capturedAt) {
        this.snapshot = snapshot;
        this.capturedAt = capturedAt;
    }
}
