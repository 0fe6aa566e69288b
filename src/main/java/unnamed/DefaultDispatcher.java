package unnamed;

/**
 * A dispatcher (as a coroutine context) under another name; DispatcherType implements it.
 */
public interface DefaultDispatcher extends CoroutineContext {
}
