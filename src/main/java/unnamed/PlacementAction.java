package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * The placement block of VerticalScrollLayoutModifier (the only kind, 2, its measure creates): records
 * the scroll range of the measured text and places it shifted up by the scroll offset.
 */
public final class PlacementAction implements Converter {
    public final MeasureScope measureScope;
    public final VerticalScrollLayoutModifier modifier;
    public final Placeable placeable;
    public final int height;
    public final int kind;

    public PlacementAction(MeasureScope measureScope, VerticalScrollLayoutModifier modifier, Placeable placeable, int height, int kind) {
        this.measureScope = measureScope;
        this.modifier = modifier;
        this.placeable = placeable;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final Object convert(Object placementScope) {
        ScrollerPosition position = this.modifier.scrollerPosition;
        position.update(this.height, this.placeable.getHeight());
        PlacementContext.place(placementScope, this.placeable, 0, -MathUtils.roundToInt(position.getOffset()));
        return UnitObject.INSTANCE;
    }
}
