package unnamed;

/**
 * A token for one run of the service's streaming state (FrameSink.current()): work that captured
 * it checks it is still current (its generation equals the sink's) before it acts, so work from
 * an ended session never touches a newer one.
 */
public final class ServiceEvent {
    public final long generation;

    public ServiceEvent(long generation) {
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceEvent && ((ServiceEvent) other).generation == this.generation;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.generation);
    }

    @Override
    public String toString() {
        return "ServiceEvent(generation=" + this.generation + ')';
    }
}
