package unnamed;

/** kotlinx's MutableStateFlow(initial). */
public abstract class FlowFactory {
    public static AtomicStateRef stateOf(Object initial) {
        return new AtomicStateRef(initial);
    }
}
