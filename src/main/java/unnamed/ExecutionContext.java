package unnamed;

/** A coroutine context as CloseableCoroutineScope (ContextHolder) holds it: CORO's CoroutineContext. */
public interface ExecutionContext extends CoroutineContext {
}
