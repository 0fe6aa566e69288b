package unnamed;

/** A row or column child's parent data (Modifier.align in a Column): its own cross-axis alignment, or null. */
public final class ChildLayoutData {
    public final ChildAlignment alignment;

    public ChildLayoutData(ChildAlignment alignment) {
        this.alignment = alignment;
    }
}
