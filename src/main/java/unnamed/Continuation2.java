package unnamed;

/**
 * The frame of a suspend function under a second name: a ContinuationImpl.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Object completion) {
        super(completion);
    }

    public Continuation2(int arity, Object completion) {
        super(arity, completion);
    }
}
