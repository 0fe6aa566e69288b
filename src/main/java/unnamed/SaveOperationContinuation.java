/*
 * Saved state for a suspended save call. invokeSuspend records the resumed result and sets the
 * sign bit of label to mark a resumption. It then calls save again with this object holding the
 * request and orientation.
 */
package unnamed;

public final class SaveOperationContinuation extends Continuation2 {
    public int label;
    public final SaveOperation owner;
    public SaveRequest request;
    public OrientationMode orientation;
    public Object result;

    public SaveOperationContinuation(SaveOperation saveOperation, Continuation2 continuation2) {
        super(continuation2);
        this.owner = saveOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(null, this);
    }
}
