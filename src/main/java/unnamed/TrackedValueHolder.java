/*
 * Holder that converts values through a supplied Converter, runs mutations inside a coroutine
 * scope and keeps a MutatorMutex. It exposes an in-progress flag and two further flags as snapshot
 * state, all starting false.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;

public final class TrackedValueHolder implements ScrollableStateHolder
{
    public final Converter consumer;

    public final ValueObserver observer;

    public final MutatorMutex mutex;

    public final MutableState inProgressState;

    public final MutableState lastForwardState;

    public final MutableState lastBackwardState;

    public TrackedValueHolder(final Converter consumer)
    {
        this.consumer = consumer;
        this.observer = new ValueObserver(this);
        this.mutex = new MutatorMutex();
        final Boolean value = false;
        this.inProgressState = MiscHelpersKt.mutableStateOf(value);
        this.lastForwardState = MiscHelpersKt.mutableStateOf(value);
        this.lastBackwardState = MiscHelpersKt.mutableStateOf(value);
    }

    @Override
    public final boolean isInProgress()
    {
        return ((Boolean) this.inProgressState.getValue()).booleanValue();
    }

    @Override
    public final Object collectOnce(final MutatePriority a, final ComposeLambda mutator, final Continuation continuation)
    {
        final Object mutate = CoroutineBridge.coroutineScope(new CollectOnceBlock(this, a, mutator, null), continuation);
        // The suspension marker goes straight back so the caller suspends; a completed result is
        // replaced by Unit.
        if (mutate == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return mutate;
        }
        return UnitObject.INSTANCE;
    }

    @Override
    public final float toPx(final float n)
    {
        // The consumer receives the float boxed and must return a Number, or the cast fails.
        return ((Number) this.consumer.invoke(n)).floatValue();
    }
}
