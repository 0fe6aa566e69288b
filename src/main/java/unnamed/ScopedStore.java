package unnamed;

/** Base of the stores kept per scope (LinkedStateStore). */
public abstract class ScopedStore {
}
