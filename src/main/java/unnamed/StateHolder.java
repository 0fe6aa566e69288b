package unnamed;

/**
 * A mutable Compose state (getValue / setValue); it IS the real
 * androidx.compose.runtime.MutableState, so reads in composition subscribe and writes recompose.
 * Instances: ObservableState (a real snapshot state) or StateHolder.of(realState); app classes
 * implementing it (StateDelegate ...) get Kotlin's destructuring from getValue/setValue.
 */
@SuppressWarnings("rawtypes")
public interface StateHolder extends MutableValue, androidx.compose.runtime.MutableState {
    /** A real State / MutableState as one of ours (the same object when it already is one). */
    static ObservableState of(Object real) {
        return ObservableState.of(real);
    }

    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default kotlin.jvm.functions.Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
