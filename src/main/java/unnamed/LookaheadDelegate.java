package unnamed;

/**
 * Compose UI's LookaheadPassDelegate of a layout node: the lookahead pass's flags, its
 * constraints, the block that measures it, and the parent data it last read.
 */
public final class LookaheadDelegate {
    public final LayoutPassScope scope;
    public boolean layingOutChildren;
    public long constraints;
    /** Runs the lookahead measure with constraints; set by whoever creates the delegate. */
    public PlaceableScope measureBlock;
    public Object parentData;
    /** Set until the parent data is first read, and whenever it must be read again. */
    public boolean parentDataDirty = true;

    public LookaheadDelegate(LayoutPassScope scope) {
        this.scope = scope;
    }
}
