package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** derivedStateOf(calculation): a real derived state, recomputed when the states it read change. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DerivedValue implements ObservableValue {
    public final androidx.compose.runtime.State<Object> real;

    /** calculation: a () -> value lambda; policy: a real SnapshotMutationPolicy or null. */
    public DerivedValue(Object calculation, Object policy) {
        kotlin.jvm.functions.Function0<Object> block = () -> xe0.invokeLambda(calculation);
        this.real = policy instanceof SnapshotMutationPolicy
                ? SnapshotStateKt.derivedStateOf((SnapshotMutationPolicy<Object>) policy, block)
                : SnapshotStateKt.derivedStateOf(block);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
