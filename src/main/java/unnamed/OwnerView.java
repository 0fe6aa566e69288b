package unnamed;

/** The owner of a layout tree (Compose UI's Owner) as the layout code reads it: its snapshot observer. */
public class OwnerView {
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
