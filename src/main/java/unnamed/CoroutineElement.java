package unnamed;

/** A coroutine context element under a key (Kotlin's AbstractCoroutineContextElement). */
public abstract class CoroutineElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public CoroutineElement(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
