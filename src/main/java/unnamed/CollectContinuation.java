/*
 * Saved state for a suspended call of CollectHandler.process. invokeSuspend stores the resumed
 * result, sets the top bit of label and re-enters process with this same object.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    public final CollectHandler owner;
    public Object result;
    public Converter collector;
    public int label;

    public CollectContinuation(CollectHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
