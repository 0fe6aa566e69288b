package unnamed;

/**
 * Compose UI's LookaheadDelegate of a node coordinator: the coordinator it measures ahead for, and
 * the alignment lines of its lookahead measure result.
 */
public class NodeCoordinatorHolder {
    public final LayoutStateInfo lookupHolder;
    public final AlignmentHelper helper = new AlignmentHelper();

    public NodeCoordinatorHolder(LayoutStateInfo coordinator) {
        this.lookupHolder = coordinator;
    }
}
