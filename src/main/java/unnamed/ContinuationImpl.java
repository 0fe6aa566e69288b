package unnamed;

/**
 * Base of the decompiled state machines: the real kotlin.coroutines.jvm.internal.SuspendLambda
 * (itself kotlin's ContinuationImpl), so kotlin does the resuming, interception and completion.
 *
 * Members come under two names each; each hands on to the other, so a subclass overrides one of
 * invokeSuspend / n (the body) and, if it is a lambda, one of create / j (a fresh copy bound to a
 * completion). Kotlin's own create(receiver, completion) is mapped onto them.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements ev, ContinuationKt, CoroutineContinuation, ContinuationHandle, ContinuationBase,
        SuspendContinuation {

    /**
     * The frame of a suspend function; completion is any continuation name (or null).
     */
    public ContinuationImpl(Object completion) {
        this(-1, completion);
    }

    /**
     * A suspend lambda taking arity arguments, its continuation included.
     */
    public ContinuationImpl(int arity, Object completion) {
        super(arity, CoroutineBridge.kotlin(completion));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return n(result);
    }

    public Object n(Object result) {
        return invokeSuspend(result);
    }

    public Continuation create(Continuation completion, Object receiver) {
        return j(CoroutineBridge.continuation(completion), receiver);
    }

    public ev j(ev completion, Object receiver) {
        return CoroutineBridge.continuation(create((Continuation) completion, receiver));
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) CoroutineBridge.kotlin(
                create((Continuation) CoroutineBridge.continuation(completion), CoroutineBridge.receiver(receiver)));
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return create((Object) null, completion);
    }

    /**
     * Class and identity only: kotlin's lambda rendering needs a direct function interface.
     */
    @Override
    public String toString() {
        return getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    @Override
    public CoroutineContext getContext() {
        return CoroutineBridge.context(super.getContext());
    }
}
