package unnamed;

/** A column's measure policy as its placement step reads it: the horizontal alignment of its children. */
public final class ColumnPlacement {
    public final HorizontalAlignment horizontalAlignment;

    public ColumnPlacement(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }
}
