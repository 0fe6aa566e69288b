package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a slot-table cleanup (SwitchingLambda 2) collects from the values it drops: the remember
 * observers leaving the composition (tracked, and registered in order with observers) and the
 * abandoned values, which are told at once.
 */
public final class FlowHolder {
    public StateSet tracked;
    public final Observers observers = new Observers();

    public void abandon(ReleasableValue value) {
        value.onAbandoned();
    }

    /**
     * The leaving remember observers, in the order they were met.
     */
    public static final class Observers {
        public final List<Object> registered = new ArrayList<>();

        public void register(Object observer) {
            this.registered.add(observer);
        }
    }
}
