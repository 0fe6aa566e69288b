package unnamed;

/** A failure without a root cause yet, kept with its owner until a root cause takes it as suppressed. */
public final class PendingFailure {
    public final CallbackOwner owner;
    public final Throwable error;

    public PendingFailure(CallbackOwner owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }
}
