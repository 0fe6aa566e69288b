/*
 * A coroutine state machine that makes a single target.collect call with its variant and handler,
 * then completes with Unit. The call may either return at once or suspend and resume later.
 */
package unnamed;

/** One of the two collections FenmeVanCoroutine 3 launches: target.collect(variant, handler). */
public final class InteractionBlock extends SuspendLambda {
    public final InteractionTarget target;
    public final InteractionHandler handler;
    public final int variant;
    public int label;

    public InteractionBlock(InteractionTarget target, InteractionHandler handler, Object completion, int variant) {
        // Arity 2: the receiver scope and the completion.
        super(2, completion);
        this.target = target;
        this.handler = handler;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        // Builds a fresh block with the same target, handler and variant. Its label starts at 0,
        // so it begins with the collect call.
        return new InteractionBlock(target, handler, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Label 0 starts the collection. If collect suspends, the marker is returned and the
        // coroutine later resumes in case 1, where only the failure check remains. Any other label
        // means resume was called before invoke.
        switch (label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                label = 1;
                Object collected = target.collect(variant, handler, this);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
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
