package unnamed;

/** Stand-in: kotlinx's internal BufferedChannel constants, the markers and the segment size the channel code uses. */
public final class ChannelSymbols {
    /** Cells per segment. */
    public static final long SEGMENT_SIZE = 32;
    /** An iterator holds no element. */
    public static final MarkerSymbol NO_RESULT = new MarkerSymbol("NO_RESULT");
    /** An iterator found the channel closed. */
    public static final MarkerSymbol CLOSED = new MarkerSymbol("CLOSED");
    /** A receiver now waits in its cell. */
    public static final MarkerSymbol SUSPENDED = new MarkerSymbol("SUSPENDED");
    /** A cell has no element yet and no waiter was given to park there. */
    public static final MarkerSymbol SUSPENDED_NO_WAITER = new MarkerSymbol("SUSPENDED_NO_WAITER");
    /** A cell can no longer serve its receiver (no sender will come); claim the next one. */
    public static final MarkerSymbol FAILED = new MarkerSymbol("FAILED");

    private ChannelSymbols() {
    }
}
