package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * A real Compose state under every state name the callers use (StateHolder, MutableState, aa1,
 * q92 ...): a snapshot mutable state (mutableStateOf), or a real State / MutableState made by the
 * library (collectAsState, rememberSaveable). Reads in composition subscribe the reading scope,
 * writes invalidate it. Two wrappers of one real state are equal.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableState implements MutableState, jl1 {
    /** The real state; a MutableState unless made from a read-only State. */
    public final androidx.compose.runtime.State<Object> real;

    /** mutableStateOf(value, policy): policy is a real SnapshotMutationPolicy, else structural equality. */
    public ObservableState(Object value, Object policy) {
        this.real = SnapshotStateKt.mutableStateOf(value, policy instanceof SnapshotMutationPolicy
                ? (SnapshotMutationPolicy<Object>) policy : SnapshotStateKt.structuralEqualityPolicy());
    }

    public ObservableState(Object value) {
        this(value, null);
    }

    /**
     * Wraps a real State or MutableState (use of()). The marker parameter keeps this constructor
     * out of `new ObservableState(null)`, which must be mutableStateOf(null).
     */
    private ObservableState(androidx.compose.runtime.State<?> real, boolean wrap) {
        this.real = (androidx.compose.runtime.State<Object>) real;
    }

    /** A real State as one of ours (the same object when it already is one). */
    public static ObservableState of(Object state) {
        if (state instanceof ObservableState) {
            return (ObservableState) state;
        }
        return new ObservableState((androidx.compose.runtime.State<?>) state, true);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        if (!(real instanceof androidx.compose.runtime.MutableState)) {
            throw new IllegalStateException("read-only state: " + real);
        }
        ((androidx.compose.runtime.MutableState<Object>) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObservableState && ((ObservableState) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }

    @Override
    public String toString() {
        return "ObservableState(value=" + real.getValue() + ")";
    }
}
