package unnamed;

/**
 * The coroutine context a FlowScope's collection runs in.
 */
public interface FlowContext extends CoroutineContext {
}
