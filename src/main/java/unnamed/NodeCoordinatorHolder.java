package unnamed;

/** Compose UI's LookaheadDelegate of a node coordinator: the coordinator it measures ahead for. */
public class NodeCoordinatorHolder {
    public final LayoutStateInfo lookupHolder;

    public NodeCoordinatorHolder(LayoutStateInfo coordinator) {
        this.lookupHolder = coordinator;
    }
}
