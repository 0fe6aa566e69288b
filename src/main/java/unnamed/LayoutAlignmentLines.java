package unnamed;

/** Compose UI's AlignmentLines of a layout: whether the lines its parent reads must be worked out again. */
public final class LayoutAlignmentLines {
    public boolean dirty = true;

    /** The child's lines moved or changed, so they are worked out again when next read. */
    public void onAlignmentsChanged() {
        dirty = true;
    }
}
