package unnamed;

/**
 * An element of a coroutine context (kotlin's CoroutineContext.Element) keyed by a ContextKey.
 */
public interface ContextEntry extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    ContextKey getKey();
}
