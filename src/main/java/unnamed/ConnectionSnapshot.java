package unnamed;

/** Three values taken together (the default a lazy holder starts with: all absent). */
public final class ConnectionSnapshot {
    public final Object first;
    public final Object second;
    public final Object third;

    public ConnectionSnapshot(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
