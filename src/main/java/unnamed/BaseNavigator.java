package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A navigator with its state (navigation's Navigator/NavigatorState): the back stack as a state
 * flow, and the entries whose transition is still running until marked complete.
 */
public abstract class BaseNavigator {
    private final State state = new State();

    public State getState() {
        return state;
    }

    /** The navigator's state. */
    public static final class State {
        public final BackStack backStack = new BackStack();
        public final LinkedHashSet<NavEntry> transitionsInProgress = new LinkedHashSet<>();

        public void push(NavEntry entry) {
            List<NavEntry> next = new ArrayList<>((List<NavEntry>) backStack.flow.getValue());
            next.add(entry);
            backStack.flow.setValue(next);
            transitionsInProgress.add(entry);
        }

        /** The entry's transition ended. */
        public void markComplete(NavEntry entry) {
            transitionsInProgress.remove(entry);
        }
    }

    /** The back stack, newest last. */
    public static final class BackStack {
        public final AtomicStateRef flow = new AtomicStateRef(new ArrayList<NavEntry>());
    }
}
