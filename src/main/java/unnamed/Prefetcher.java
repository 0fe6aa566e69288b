package unnamed;

/** Asks for a set of keys (requestSink) and then runs the prefetch task, which reports a PrefetchState. */
public final class Prefetcher {
    public final Converter requestSink;
    public final Task task;

    public Prefetcher(Converter requestSink, Task task) {
        this.requestSink = requestSink;
        this.task = task;
    }

    /** The prefetch work: its state when it ends. */
    public interface Task {
        PrefetchState run() throws Exception;
    }
}
