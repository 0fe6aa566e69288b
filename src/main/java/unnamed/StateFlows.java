package unnamed;

/**
 * kotlinx's MutableStateFlow(initial): the service's state holders.
 */
public abstract class StateFlows {
    private StateFlows() {
    }

    public static AtomicStateRef mutable(Object initial) {
        return new AtomicStateRef(initial);
    }
}
