package unnamed;

/**
 * The key of a context element (kotlin's CoroutineContext.Key). KEY is kotlinx's CoroutineName key.
 */
public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key<ContextEntry> {
    kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.CoroutineName> KEY = kotlinx.coroutines.CoroutineName.Key;
}
