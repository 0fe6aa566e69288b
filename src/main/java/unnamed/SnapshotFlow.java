package unnamed;

/**
 * The flow a SnapshotFlowManager hands to a subscription.
 */
public interface SnapshotFlow {
}
