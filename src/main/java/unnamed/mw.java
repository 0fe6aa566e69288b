package unnamed;

/** A coroutine context under its obfuscated name (ScopeWrapper.context); see CORO's CoroutineContext. */
public interface mw extends CoroutineContext {
}
