package unnamed;

/** A transition that can run: its plan. */
public final class ReadyState {
    public final TransitionPlan plan;

    public ReadyState(TransitionPlan plan) {
        this.plan = plan;
    }
}
