package unnamed;

/** The suspended continuation of a bring-into-view request, with its coroutine context. */
public final class Suspension {
    public final kotlin.coroutines.Continuation<Object> continuation;
    public final kotlin.coroutines.CoroutineContext context;

    public Suspension(kotlin.coroutines.Continuation<Object> continuation) {
        this.continuation = continuation;
        this.context = continuation.getContext();
    }

    @Override
    public String toString() {
        return this.continuation.toString();
    }
}
