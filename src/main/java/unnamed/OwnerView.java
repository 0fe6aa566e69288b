package unnamed;

/**
 * The owner of a layout tree (Compose UI's Owner) as the layout code reads it: its snapshot
 * observer and whether layout bounds are drawn (the developer setting, off unless set).
 */
public class OwnerView {
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    public boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }
}
