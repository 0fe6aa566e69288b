package unnamed;

/** One snapshot observer registration: the read and write observers (either may be null). */
public final class ObserverEntry {
    public final Object readObserver;
    public final Object writeObserver;

    public ObserverEntry(Object readObserver, Object writeObserver) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
