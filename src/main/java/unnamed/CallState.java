package unnamed;

/**
 * OkHttp's ConnectResult: the plan that ran, the plan to try next and the failure. The last
 * argument is the decompiled default mask (bit 2: no next plan).
 */
public final class CallState {
    public final CallPlan plan;
    public final CallPlan nextPlan;
    public final Throwable throwable;

    public CallState(CallPlan plan, Throwable throwable, int mask) {
        this(plan, null, throwable);
    }

    public CallState(CallPlan plan, CallPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }
}
