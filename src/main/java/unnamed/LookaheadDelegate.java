package unnamed;

/**
 * Compose UI's lookahead delegates under one name: made for a layout node's pass scope, its
 * LookaheadPassDelegate (the lookahead pass's flags, its constraints, the block that measures it,
 * and the parent data it last read); made for a node coordinator, that coordinator's
 * LookaheadDelegate (NodeCoordinatorHolder).
 */
public final class LookaheadDelegate extends NodeCoordinatorHolder {
    public final LayoutPassScope scope;
    public boolean layingOutChildren;
    public long constraints;
    /** Runs the lookahead measure with constraints; set by whoever creates the delegate. */
    public PlaceableScope measureBlock;
    public Object parentData;
    /** Set until the parent data is first read, and whenever it must be read again. */
    public boolean parentDataDirty = true;

    public LookaheadDelegate(LayoutPassScope scope) {
        super(null);
        this.scope = scope;
    }

    public LookaheadDelegate(LayoutStateInfo coordinator) {
        super(coordinator);
        this.scope = null;
    }
}
