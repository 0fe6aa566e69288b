package unnamed;

/**
 * Kotlin's CoroutineContext under the app's name: it is the real kotlin.coroutines.CoroutineContext.
 * Real contexts reach app code wrapped by CoroutineBridge.context, so plus and minusKey can return
 * this type.
 */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    @Override
    CoroutineContext plus(kotlin.coroutines.CoroutineContext context);

    @Override
    CoroutineContext minusKey(Key<?> key);
}
