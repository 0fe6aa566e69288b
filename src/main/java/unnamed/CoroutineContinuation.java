package unnamed;

/**
 * Another name of a continuation (ev): the real kotlin.coroutines.Continuation.
 */
public interface CoroutineContinuation extends ev {
}
