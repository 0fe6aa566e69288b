package unnamed;

import java.util.Arrays;

/** Builds a TransitionPlan from its validity step and the four transition steps (none may be missing). */
public final class TransitionBuilder {
    public final Object dispatcher;
    public final Family validity;
    public final Family[] steps;

    public TransitionBuilder(Object dispatcher, Family validity, Family step1, Family step2, Family step3, Family step4) {
        this.dispatcher = dispatcher;
        this.validity = validity;
        this.steps = new Family[]{step1, step2, step3, step4};
    }

    public TransitionPlan build() {
        if (validity == null) {
            throw new InvalidStateException("transition has no validity step");
        }
        for (Family step : steps) {
            if (step == null) {
                throw new InvalidStateException("transition step missing");
            }
        }
        return new TransitionPlan(dispatcher, validity, Arrays.asList(steps.clone()));
    }
}
