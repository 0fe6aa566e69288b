package unnamed;

/**
 * A continuation under its obfuscated name: the app's Continuation and the real
 * kotlin.coroutines.Continuation at once, so it can be handed to kotlinx as it is.
 */
public interface ev extends Continuation, kotlin.coroutines.Continuation<Object> {
    @Override
    CoroutineContext getContext();
}
