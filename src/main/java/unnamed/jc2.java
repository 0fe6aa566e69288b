package unnamed;

/** A suspend lambda under its obfuscated name (kotlin's SuspendLambda, through CORO's bridge). */
public abstract class jc2 extends SuspendLambda {
    public jc2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
