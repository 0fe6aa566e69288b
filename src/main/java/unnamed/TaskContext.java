package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context (a real kotlin context underneath, see CoroutineBridge) that may also carry
 * a task and its options for a SafeTaskManager. EMPTY is the empty context.
 * get(ContextKeys.JOB / SharedKeys.JOB_KEY) gives the job as the app's JobHandle.
 */
public final class TaskContext implements CoroutineContext, CoroutineBridge.Wrapper {
    public static final TaskContext EMPTY = new TaskContext(EmptyCoroutineContext.INSTANCE, null, null);

    public final kotlin.coroutines.CoroutineContext real;
    public final Object task;
    public final Object options;

    public TaskContext(kotlin.coroutines.CoroutineContext real, Object task, Object options) {
        this.real = real;
        this.task = task;
        this.options = options;
    }

    @Override
    public kotlin.coroutines.CoroutineContext realContext() {
        return real;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return CoroutineBridge.context(real).get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return CoroutineBridge.context(real).plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return CoroutineBridge.context(real).minusKey(key);
    }
}
