/*
 * Per-connection dispatch state tied to a Dispatcher owner: readiness checks and dispatches go
 * through the owner while it is set, and release detaches it. After release the owner is null, so
 * isReady reports false and dispatch returns IGNORED; the sinks and tracker are dropped too, while
 * readyChecker, pendingCount and flags are kept.
 */
package unnamed;

public final class DispatchState {
    public ReadinessCheck readyChecker;
    public RequestSink requestSink;
    public ResponseSink responseSink;
    public Tracker tracker;
    public Dispatcher owner;
    public int pendingCount;
    public int flags;

    public DispatchState(Dispatcher owner) { this.owner = owner; }

    /**
     * True only when an owner is attached and a ready checker exists and reports ready; any
     * missing piece yields false.
     */
    public final boolean isReady() {
        if (owner != null) {
            ReadinessCheck checker = this.readyChecker;
            if (checker != null && checker.isReady()) return true;
        }
        return false;
    }

    /**
     * Falls back to IGNORED both when no owner is attached and when the owner returns null, so
     * callers never receive null.
     */
    public final DispatchResult dispatch(Object data) {
        Dispatcher owner = this.owner;
        if (owner != null) {
            DispatchResult result = owner.dispatch(this, data);
            if (result != null) return result;
        }
        return DispatchResult.IGNORED;
    }

    /**
     * Marks the owner closed and triggers its invalidator before clearing the references, while
     * the owner is still reachable from here.
     */
    public final void release() {
        Dispatcher owner = this.owner;
        if (owner != null) {
            owner.closed = true;
            owner.invalidator.invalidate();
        }
        this.owner = null;
        this.requestSink = null;
        this.responseSink = null;
        this.tracker = null;
    }

    /**
     * Sets or clears the bit of value 32 and leaves the other bits intact; -33 is the complement
     * of 32, so with flags 33 and extra false the result is 1.
     */
    public final void setFlagBit(boolean extra) {
        int flags = this.flags;
        this.flags = extra ? (flags | 32) : (flags & -33);
    }
}
