package unnamed;

/** A coroutine scope under its obfuscated name: g() is its context (ScopeWrapper, suspend-lambda receivers). */
public interface ww extends TaskScope {
    mw g();

    @Override
    default CoroutineContext getCoroutineContext() {
        return g();
    }
}
