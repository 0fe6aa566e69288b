package unnamed;

/** A row of a swipe-to-reveal list: the item it shows, handed to the row's action. */
public final class SwipeRow {
    public final Object value;

    public SwipeRow(Object value) {
        this.value = value;
    }
}
