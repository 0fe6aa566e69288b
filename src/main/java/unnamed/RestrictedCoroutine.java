package unnamed;

/**
 * kotlin's RestrictedContinuationImpl: a frame whose body is called process (= invokeSuspend; the
 * two hand on to each other, override one).
 */
public abstract class RestrictedCoroutine extends ContinuationImpl {
    public RestrictedCoroutine(Object completion) {
        super(completion);
    }

    public Object process(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return process(result);
    }
}
