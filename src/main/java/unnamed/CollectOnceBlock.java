package unnamed;

import androidx.compose.foundation.MutatePriority;

/**
 * TrackedValueHolder.collectOnce's scoped block: takes the holder's mutex at the given priority
 * and runs the scroll block on its scroll scope (ScrollBlock), so a newer scroll cancels it.
 */
public final class CollectOnceBlock extends SuspendLambda implements ComposeLambda {
    public final TrackedValueHolder owner;
    public final MutatePriority priority;
    public final ComposeLambda block;
    public int label;

    public CollectOnceBlock(TrackedValueHolder owner, MutatePriority priority, ComposeLambda block, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.priority = priority;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectOnceBlock) create((Continuation) continuation, scope)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new CollectOnceBlock(owner, priority, block, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                label = 1;
                Object mutated = owner.mutex.mutateWith(owner.observer, priority, CoroutineBridge.block(new ScrollBlock(owner, block, null)), this);
                if (mutated == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return mutated;
                }
                break;
            }
            case 1:
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitObject.INSTANCE;
    }
}
