package unnamed;

/** kotlinx's SafeCollector as the flow invariant check folds over it: the collector's own context. */
public final class TrackingHolder {
    public final CoroutineContext context;

    public TrackingHolder(CoroutineContext context) {
        this.context = context;
    }
}
