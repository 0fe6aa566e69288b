package unnamed;

/** Attachment slot for one observer: once done, no observer is attached any more. */
public final class ObserverState {
    public volatile boolean done;
    public volatile Observer observer;
}
