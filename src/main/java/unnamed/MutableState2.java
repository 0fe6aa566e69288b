package unnamed;

/**
 * A read-only Compose State (getValue) as the decompiled code names it; it IS the real
 * androidx.compose.runtime.State, so real code can read it. Root of the state names:
 * MutableState2 <- ObservableValue <- MutableValue <- StateHolder <- MutableState.
 */
@SuppressWarnings("rawtypes")
public interface MutableState2 extends androidx.compose.runtime.State {
}
