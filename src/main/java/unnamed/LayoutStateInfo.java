package unnamed;

/**
 * A node coordinator (the layout coordinates of one layout node layer): its bounds in the root,
 * and another coordinator's bounding box in its own coordinates.
 */
public abstract class LayoutStateInfo {
    public abstract Bounds boundsInRoot();

    public abstract Bounds localBoundingBoxOf(LayoutStateInfo source, boolean clipBounds);
}
