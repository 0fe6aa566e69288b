package unnamed;

/**
 * MutableStateFlow(initial) under the app's name.
 */
public abstract class StateRefs {
    public static AtomicStateRef create(Object initial) {
        return new AtomicStateRef(initial);
    }
}
