package unnamed;

/** A list of entries as a state flow, changed under lock (DispatchTask 19 cuts it at a Marker). */
public final class ListState {
    public final Object lock = new Object();
    public final AtomicStateRef state = new AtomicStateRef(EmptyListHolder.INSTANCE);
}
