package unnamed;

/**
 * The placement block of IntrinsicSizeNode: places the child moved back along the scrolled axis by
 * the scroll value, kept within the child's overflow (side).
 */
public final class AlignmentBlock implements Converter {
    public final IntrinsicSizeNode node;
    public final int side;
    public final Placeable placeable;

    public AlignmentBlock(IntrinsicSizeNode node, int side, Placeable placeable) {
        this.node = node;
        this.side = side;
        this.placeable = placeable;
    }

    @Override
    public Object convert(Object placementScope) {
        int scroll = Math.max(0, Math.min(this.node.state.valueState.getIntValue(), this.side));
        int x = this.node.vertical ? 0 : -scroll;
        int y = this.node.vertical ? -scroll : 0;
        PlacementContext.place(placementScope, this.placeable, x, y);
        return UnitObject.INSTANCE;
    }
}
