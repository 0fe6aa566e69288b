package unnamed;

/** A layout's placement block (kind 6): places the measured child at the layout's origin. */
public final class DoubleSidedEdge implements Converter {
    public final hn1 placeable;
    public final int kind;

    public DoubleSidedEdge(hn1 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object placementScope) {
        PlacementContext.place(placementScope, placeable.real, 0, 0);
        return UnitObject.INSTANCE;
    }
}
