package unnamed;

/** State helpers of the merged composables. */
public abstract class StateUtils {
    /** updateChangedFlags (qg0.Q). */
    public static int changedFlags(int flags) {
        return qg0.Q(flags);
    }

    /** collectAsState of a StateFlow (qg0.n): the observed state (a MutableState2). */
    public static ObservableState observe(Object flow, xe0 composer) {
        return qg0.n(flow, composer);
    }
}
