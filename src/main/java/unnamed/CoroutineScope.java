package unnamed;

/**
 * kotlinx's CoroutineScope under the app's name: it is the real
 * kotlinx.coroutines.CoroutineScope. Its context comes under two names, getCoroutineContext and
 * getRecord, each handing on to the other; an implementation overrides one.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    @Override
    default CoroutineContext getCoroutineContext() {
        return getRecord();
    }

    default CoroutineContext getRecord() {
        return getCoroutineContext();
    }
}
