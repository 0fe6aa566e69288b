package unnamed;

/**
 * Sequence numbers of the toast relay: counter numbers each relay candidate as it is taken, and
 * lastSeq is the highest one sent, so a late or repeated toast is never sent twice or out of order.
 */
public final class InputStateTracker {
    public final Object lock = new Object();
    public long counter;
    public long lastSeq;
}
