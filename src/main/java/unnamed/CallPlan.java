package unnamed;

/** OkHttp's RoutePlanner.Plan: one way to connect a call (connect, retry, cancel). */
public interface CallPlan {
    boolean isCanceled();

    CallState getState();

    CallState getStateCopy();

    CallResult execute();

    CallPlan retry();

    void cancel();
}
