package unnamed;

/** mutableStateOf under the name the animation copies use. */
public abstract class StateFactory {
    /** A snapshot state that starts at value and compares values by equals. */
    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
