/*
 * Serves snapshot flows for at most one Subscription at a time. flowFor hands back the same flow
 * each time and rejects a second, different subscription. applyPending publishes pendingSnapshot
 * as snapshot under lock and swaps the head and spare change sets. onSubscriptionRemoved, reset
 * and dispose clear the pending state, and dispose also clears the published state.
 */
package unnamed;

public final class SingleSubscriptionSnapshotFlowManager extends SnapshotFlowManager {
    public final AbstractSwitchingCallable flow = new AbstractSwitchingCallable(20, this);
    public ChangeSet head;
    public Object pendingSnapshot;
    public Object snapshot;
    public ChangeSet spare;
    public final WebRtcStatsSink subscriptionHelper;
    public Subscription subscription;
    /** The read observer's state: the observer, and the objects read (one alone, or a set). */
    public ObserverHandle observer;
    public WatchSet watchSet;
    public Object soleWatchedObject;

    public SingleSubscriptionSnapshotFlowManager() {
        super(1);
        ApplicationContextAccessor function0 = new ApplicationContextAccessor(12, this);
        ApplicationContext.advance(ApplicationContext.noOpObserver);
        // The observer is added under ApplicationContext.lock so concurrent registrations do not
        // overwrite each other.
        synchronized (ApplicationContext.lock) {
            ApplicationContext.observers = CollectionsUtil.plus(ApplicationContext.observers, function0);
        }
        this.subscriptionHelper = new WebRtcStatsSink(function0);
    }

    @Override
    public final void onSubscriptionRemoved(Subscription removed) {
        this.pendingSnapshot = null;
        this.spare = null;
    }

    @Override
    public final void applyPending() {
        Object obj = this.lock;
        synchronized (obj) {
            this.snapshot = this.pendingSnapshot;
            // Without a spare, head is dropped. Otherwise the two sets trade places, so the old
            // head becomes the spare to reuse.
            if (this.spare == null) {
                this.head = null;
            } else {
                if (this.head == null) {
                    int i = ChangeSetConfig.initialCapacity;
                    this.head = new ChangeSet();
                }
                // Swap the current and spare change sets
                ChangeSet previous = this.head;
                this.head = this.spare;
                this.spare = previous;
            }
        }
    }

    @Override
    public final void dispose() {
        this.subscriptionHelper.addCallback();
        this.pendingSnapshot = null;
        this.spare = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.snapshot = null;
            this.head = null;
        }
    }

    @Override
    public final SnapshotFlow flowFor(Subscription requested) {
        Subscription current = this.subscription;

        // Repeated requests for an equal subscription are allowed; only a different one fails.
        if (current != null && !current.equals(requested)) {
            Preconditions2.requireState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = requested;
        return this.flow;
    }

    @Override
    public final void reset(AsyncSequence asyncSequence) {
        this.subscription = null;
        this.pendingSnapshot = null;
        this.spare = null;
        // Applying after clearing makes snapshot and head null.
        applyPending();
    }
}
