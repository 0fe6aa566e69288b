package unnamed;

/**
 * Base of the managers that publish snapshots to subscriptions: lock guards the published state;
 * kind tells the manager variants apart.
 */
public abstract class SnapshotFlowManager {
    public final Object lock = new Object();
    public final int kind;

    public SnapshotFlowManager(int kind) {
        this.kind = kind;
    }

    public abstract void onSubscriptionRemoved(Subscription removed);

    public abstract void applyPending();

    public abstract void dispose();

    public abstract SnapshotFlow flowFor(Subscription requested);

    public abstract void reset(AsyncSequence sequence);
}
