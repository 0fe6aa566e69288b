package unnamed;

/**
 * The outcome of a persistent-map put: the new node and how the size changed (+1 or 0).
 */
public final class NodeUpdate {
    public final MapIterationSource node;
    public final int sizeDelta;

    public NodeUpdate(MapIterationSource node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
