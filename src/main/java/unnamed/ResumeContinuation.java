/*
 * Resumes an owner's suspending routine from its continuation. invokeSuspend saves the incoming
 * result and sets the sign bit of state. It then calls owner.resume again with itself, so the
 * owner can pick up from the saved state.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public final ResumeOwner owner;
    public int state;
    public Object result;
    public Object value;

    public ResumeContinuation(ResumeOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
