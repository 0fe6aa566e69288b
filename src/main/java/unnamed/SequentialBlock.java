/*
 * A coroutine body driven by label: state 0 waits on the previous job, state 1 runs the block, and
 * state 2 only finishes after the block resumes it. Each invoke builds a fresh copy through
 * create, so the label of one run never leaks into another.
 */
package unnamed;

/**
 * Runs the recents screen's lifecycle blocks one after another: waits for the previously launched
 * block's job, then runs block (a one-argument suspend block taking its continuation).
 */
public final class SequentialBlock extends ContinuationImpl implements ComposeLambda {
    public final LaunchedJob previous;
    public final Object block;
    public final int kind;
    public int label;

    public SequentialBlock(LaunchedJob previous, Object block, Continuation continuation, int kind) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.previous = previous;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument reaches create but is not stored, and the new instance starts at
        // label 0.
        SequentialBlock created = (SequentialBlock) create((Continuation) continuation, scope);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new SequentialBlock(previous, block, continuation, kind);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                CoroutineBridge.throwOnFailure(result);
                // Set before join, so a suspended join resumes this object in case 1 instead of
                // repeating the wait.
                label = 1;
                if (previous != null) {
                    Object joined = previous.join(this);
                    if (joined == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return joined;
                    }
                }
                // fall through: the previous block is done
            case 1:
                if (label == 1) {
                    CoroutineBridge.throwOnFailure(result);
                }
                // Set before the block is called, and the block receives this object as its
                // continuation, so when the block suspends its later resume enters case 2.
                label = 2;
                Object ran = ((kotlin.jvm.functions.Function1) block).invoke(this);
                if (ran == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ran;
                }
                return UnitObject.INSTANCE;
            // Only checks the block's resumed result; the block's own value is discarded and Unit
            // is returned.
            case 2:
                CoroutineBridge.throwOnFailure(result);
                return UnitObject.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
