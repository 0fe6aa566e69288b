package unnamed;

/** A call that can be cancelled (OkHttp's RealCall as its timeout sees it); cleanup is cancelling it. */
public abstract class CallExecutor {
    public abstract void cancel();

    public final void cleanup() {
        cancel();
    }
}
