package unnamed;

/** The context key of the app's exception handlers (an ExceptionHandler is found in a context under EXCEPTION_KEY). */
public final class Contexts implements kotlin.coroutines.CoroutineContext.Key<CoroutineElement> {
    public static final Contexts EXCEPTION_KEY = new Contexts();
}
