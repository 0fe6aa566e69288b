package unnamed;

/**
 * rememberSaveable { init() } as the paired-browsers screen uses it: the state is remembered at
 * the call site (the dialogs' states are not carried across process death).
 */
public abstract class LayoutUtils {
    public static Object rememberSaveable(Object[] inputs, Action init, Composer composer) {
        xe0 c = composer;
        Object value = c.L();
        if (value == SnapshotKeys.EMPTY_KEY) {
            value = init.invoke();
            c.g0(value);
        }
        return value;
    }
}
