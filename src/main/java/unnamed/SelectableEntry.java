package unnamed;

/** A selectable text of a selection layout: its id and whether the selection takes it in. */
public final class SelectableEntry {
    public final long id;
    public final boolean selected;

    public SelectableEntry(long id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }
}
