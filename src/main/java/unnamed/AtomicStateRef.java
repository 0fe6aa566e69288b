package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx MutableStateFlow under the app's name: it hands every call on to a real state flow,
 * and is one, so Compose and kotlinx can collect it. The decompiled code writes the value
 * through the flow's inlined `updateState(null, value)` under several names (updateState,
 * update, set, setValue, compareAndSet with two arguments): a null expected value there means
 * "set unconditionally"; any other expected value is a compare-and-set.
 */
public final class AtomicStateRef implements MutableStateFlow, StateStore {
    public final MutableStateFlow real;

    public AtomicStateRef(Object initialValue) {
        this(StateFlowKt.MutableStateFlow(initialValue));
    }

    public AtomicStateRef(MutableStateFlow real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return this.real.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.real.setValue(value);
    }

    public void set(Object value) {
        this.real.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expected, Object value) {
        return updateState(expected, value);
    }

    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            this.real.setValue(value);
            return true;
        }
        return this.real.compareAndSet(expected, value);
    }

    public boolean update(Object expected, Object value) {
        return updateState(expected, value);
    }

    public boolean set(Object expected, Object value) {
        return updateState(expected, value);
    }

    public boolean setValue(Object expected, Object value) {
        return updateState(expected, value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.real.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return this.real.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return this.real.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.real.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return this.real.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.real.collect(collector, continuation);
    }
}
