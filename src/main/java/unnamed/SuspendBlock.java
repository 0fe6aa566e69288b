package unnamed;

/**
 * A suspend lambda in the form whose body is called resumeWith (returning the result) and whose
 * copy is made by createCoroutine. It is no Continuation itself (that resumeWith returns void);
 * continuation() is the frame to pass to suspending calls: when kotlinx resumes that frame, the
 * body runs again and its result completes the block's completion.
 */
public abstract class SuspendBlock implements ContinuationHandle {
    public final int arity;
    private final Frame frame;

    public SuspendBlock(int arity, Object completion) {
        this.arity = arity;
        this.frame = new Frame(this, completion);
    }

    /**
     * A fresh copy bound to completion, receiving receiver (usually the scope).
     */
    public abstract ContinuationHandle createCoroutine(ContinuationHandle completion, Object receiver);

    /**
     * The body: runs from the state kept in the fields; returns its result or COROUTINE_SUSPENDED.
     */
    public abstract Object resumeWith(Object result);

    /**
     * Starts a copy for (receiver, continuation); the usual suspend-lambda invoke.
     */
    public Object invokeCoroutine(Object receiver, Object continuation) {
        SuspendBlock copy = (SuspendBlock) createCoroutine(CoroutineBridge.handle(continuation), receiver);
        return copy.resumeWith(UnitObject.INSTANCE);
    }

    /**
     * This block as a continuation, for the suspending calls made by its body.
     */
    public final ev continuation() {
        return this.frame;
    }

    static final class Frame extends ContinuationImpl {
        final SuspendBlock block;

        Frame(SuspendBlock block, Object completion) {
            super(completion);
            this.block = block;
        }

        @Override
        public Object invokeSuspend(Object result) {
            return this.block.resumeWith(result);
        }
    }
}
