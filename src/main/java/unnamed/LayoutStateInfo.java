package unnamed;

/**
 * A node coordinator (the layout coordinates of one layout node layer): its bounds in the root,
 * another coordinator's bounding box in its own coordinates, the coordinator it is placed in, the
 * parent data its modifiers give, and its lookahead delegate.
 */
public abstract class LayoutStateInfo {
    public abstract Bounds boundsInRoot();

    public abstract Bounds localBoundingBoxOf(LayoutStateInfo source, boolean clipBounds);

    /** The coordinator this one is placed in, or null for the root. */
    public abstract LayoutStateInfo getParentCoordinates();

    public abstract Object getParentData();

    /** The lookahead delegate, or null when the node is outside a lookahead scope. */
    public abstract NodeCoordinatorHolder getCoordinatorHolder();
}
