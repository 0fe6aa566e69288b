package unnamed;

/** A child's own cross-axis alignment: align gives its offset in the free space, through the cross-axis alignment it wraps. */
public final class ChildAlignment {
    public final MathUtils crossAxisAlignment;

    public ChildAlignment(MathUtils crossAxisAlignment) {
        this.crossAxisAlignment = crossAxisAlignment;
    }

    public int align(int space, LayoutDirectionKind layoutDirection) {
        return crossAxisAlignment.calculateAlignment(space, (LayoutDirection) layoutDirection);
    }
}
