package unnamed;

/** A suspend function's frame (ContinuationImpl) under the name some state machines extend. */
public abstract class BaseContinuation extends ContinuationImpl {

    public BaseContinuation(Object completion) {
        super(completion);
    }
}
