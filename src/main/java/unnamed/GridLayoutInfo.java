package unnamed;

/** The launcher grid's measures under the name computeGridLayout returns (an ItemLayoutSize). */
public final class GridLayoutInfo extends ItemLayoutSize {
    public GridLayoutInfo(float columnWidth, float horizontalPadding, float verticalPadding, float startOffset, int columns) {
        super(columnWidth, horizontalPadding, verticalPadding, startOffset, columns);
    }
}
