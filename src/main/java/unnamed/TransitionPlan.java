package unnamed;

import java.util.List;

/** The steps of an orientation transition, in order, with the dispatcher they run on. */
public final class TransitionPlan {
    public final Object dispatcher;
    public final Family validity;
    public final List<Family> steps;

    public TransitionPlan(Object dispatcher, Family validity, List<Family> steps) {
        this.dispatcher = dispatcher;
        this.validity = validity;
        this.steps = steps;
    }
}
