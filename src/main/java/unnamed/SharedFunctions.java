package unnamed;

/**
 * mutableStateOf(value) for the remembered state factories.
 */
public abstract class SharedFunctions {
    public static ObservableState stateOf(Object value) {
        return new ObservableState(value);
    }
}
